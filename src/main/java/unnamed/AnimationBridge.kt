/*
 * Passes each float it receives, scaled by the flow, to the wrapped flow's animate call.
 */
package unnamed

class AnimationBridge(private val flow: FlowHost) : ValueCallback2 {
    override fun onValue(f: Float) {
        FlowHost.wrap(flow).animate(flow.scale(f))
    }
}
