/*
 * Shows a modal, non-cancelable, dimmed dialog with a progress message and an optional action row
 * that dismisses it. showLoading stores the texts, and inflateView copies them into the views. On
 * the first show the views are still null, because they are looked up in onCreate. That first
 * inflateView call therefore does nothing, and onCreate applies the stored texts afterwards.
 */
package com.caldedex.framework.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import com.caldedex.framework.R

class ProgressLoading(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    private var mTvProgress: TextView? = null

    private var lytAction: RelativeLayout? = null

    private var mTvAction: TextView? = null

    var progressStr: String? = null

    var actionStr: String? = null

    /**
     * Java callers may omit action; the default empty action hides the action row.
     */
    @JvmOverloads
    fun showLoading(progress: String, action: String = "") {
        progressStr = progress
        actionStr = action
        inflateView()
        super.show()
    }

    private fun inflateView() {
        progressStr?.let {
            mTvProgress?.text = it
        }
        actionStr?.let {
            mTvAction?.text = it
        }
        // The row appears only for a non-empty action, and its click is the only user path to
        // dismissal since cancelling is disabled.
        if (!actionStr.isNullOrEmpty()) {
            lytAction?.visibility = View.VISIBLE
            lytAction?.setOnClickListener {
                hideLoading()
            }
        } else {
            lytAction?.visibility = View.GONE
        }
    }

    fun hideLoading() {
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.progress_dialog)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.apply {
            attributes.gravity = Gravity.CENTER
            attributes.dimAmount = 0.4f
            // Reassigning attributes makes the window apply the changed gravity and dim amount.
            attributes = attributes
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        mTvProgress = findViewById(R.id.mTvProgress)
        lytAction = findViewById(R.id.lytAction)
        mTvAction = findViewById(R.id.mTvAction)
        // Applies texts stored by showLoading before these views existed.
        inflateView()
    }

    companion object {
        @JvmStatic
        fun create(context: Context): ProgressLoading {
            return ProgressLoading(context, R.style.LightProgressDialog)
        }
    }

}
