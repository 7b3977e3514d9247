package pro.caldedex.androidapp.network

/**
 * The repositories' State is the app's one State class.
 */
typealias State = pro.caldedex.androidapp.data.State
