/*
 * Runs one upload through the fetcher's service as a coroutine body, and picks a file-path upload
 * or a byte-array upload by the data's isFile flag. The name and type are read from their holders
 * at run time and cast to String, so a non-String value throws. invoke copies the lambda through
 * create and runs the copy at once.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import pro.caldedex.androidapp.data.UploadData

class UploadFileSuspendLambda(
    @JvmField val data: UploadData,
    @JvmField val fetcher: CaldedexResponseFetcher,
    @JvmField val nameHolder: ObjectHolder,
    @JvmField val typeHolder: ObjectHolder,
    @JvmField val callback: UploadCallback,
    completion: Continuation<*>
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<*>, Any?> {
    /**
     * State index; invokeSuspend accepts only 0.
     */
    @JvmField
    var label: Int = 0

    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<*>): Any? {
        return (create(coroutineScope, continuation) as UploadFileSuspendLambda).invokeSuspend(Unit.INSTANCE)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return UploadFileSuspendLambda(data, fetcher, nameHolder, typeHolder, callback, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        COROUTINE_SUSPENDED
        // This lambda has no suspension points, so it may only run from its first state
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A failed resume result is rethrown before any upload starts.
        ResultChecks.throwOnFailure(result)
        return if (data.isFile) CaldedexResponseFetcher.getService(fetcher)
            .uploadFile(data.filePath, nameHolder.value as String, typeHolder.value as String, callback) else
            CaldedexResponseFetcher.getService(fetcher)
                .uploadBytes(data.byteArray, nameHolder.value as String, typeHolder.value as String, callback)
    }
}
