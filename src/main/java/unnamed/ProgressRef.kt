package unnamed

/**
 * The progress counter a sync run hands around; DatabaseSyncer.resetState puts it back to 0.
 */
class ProgressRef(var progress: Int = 0)
