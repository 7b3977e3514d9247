/*
 * Returns a remembered TransitionState built from value and three stores taken from the provider,
 * rebuilding it when flags or a provider change mark it stale.
 */
package unnamed

class ContentLambda(val value: Long) : SceneContent {
  override fun invoke(
    provider: ControllerProvider,
    composer: SlotComposer,
    flags: Int
  ): SceneGraph {
    composer.startGroup(-1327412421)
    val providerFlags = flags and 0xe
    val c = PrimaryStates.store(provider, composer, providerFlags)
    val c1 = SecondaryStates.store(provider, composer, providerFlags)
    val c2 = TertiaryStates.store(provider, composer, providerFlags)

    // Reuse the remembered state unless the provider changed or nothing is stored yet
    composer.startGroup(326800645)
    // Because && binds tighter than ||, changed(provider) is checked only when providerFlags xor 6
    // exceeds 4, while (flags and 6) == 4 forces a rebuild on its own.
    val invalid = (providerFlags xor 6) > 4 && composer.changed(provider) || (flags and 6) == 4
    var state = composer.rememberedValue()
    if (invalid || state === SlotComposer.Defaults.empty()) {
      state = TransitionState(value, value, c, c1, c2)
      composer.updateRemembered(state)
    }
    val transition = state as TransitionState
    composer.endGroup()
    composer.endGroup()
    return transition
  }
}
