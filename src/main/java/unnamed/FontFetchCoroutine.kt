package unnamed

import pro.caldedex.androidapp.db.registry.GlobalConfigRegistry

import pro.caldedex.androidapp.db.Font

// Falls back to the default font when none is stored for the selected key.
internal fun fetchFont(): Font {
    // Runs synchronously, so callers must keep it off the main thread.
    return AppDatabaseHolder.getDatabase().fontDao()
        .getByKey(GlobalConfigRegistry.fontKey)
        ?: defaultFont
}
