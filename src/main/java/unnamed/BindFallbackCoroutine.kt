package unnamed

class BindFallbackCoroutine(
    private val code: String,
    private val state: String?,
) {

    suspend operator fun invoke(): ResultWrapper<*> {
        val repository = CaldedexRepository()
        // A null state throws NullPointerException here, before bindWeibo is called.
        return repository.bindWeibo(code, state!!)
    }
}
