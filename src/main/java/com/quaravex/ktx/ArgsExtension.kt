package com.quaravex.ktx

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * The key the screen's argument object travels under, in a fragment's arguments or an intent's
 * extras.
 */
const val ARGS_KEY = "ktx_args"

fun <F : Fragment> F.setArgs(args: Parcelable): F = apply {
    arguments = (arguments ?: Bundle()).apply { putParcelable(ARGS_KEY, args) }
}

fun <F : Fragment> F.setArgs(args: Serializable): F = apply {
    arguments = (arguments ?: Bundle()).apply { putSerializable(ARGS_KEY, args) }
}

fun Intent.setArgs(args: Parcelable): Intent = putExtra(ARGS_KEY, args)

fun Intent.setArgs(args: Serializable): Intent = putExtra(ARGS_KEY, args)
