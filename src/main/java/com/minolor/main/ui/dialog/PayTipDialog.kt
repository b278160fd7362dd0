/*
 * Shows a borderless, title-less dialog from the dialog_pay_tip layout that either closes or opens
 * VipPayActivity, and writes false to the stored "user_vip_is_tip_buy" flag. onCreateDialog strips
 * the title and background, onViewCreated refreshes the VIP time through DataUtils and wires the
 * close and pay views, and each way out of the dialog, including onDismiss, stores the same false
 * value.
 */
package com.minolor.main.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.minolor.main.R
import com.minolor.main.ui.pay.activity.VipPayActivity
import com.minolor.main.utils.data.DataUtils

class PayTipDialog : DialogFragment() {
    lateinit var ivClose: AppCompatImageView
    lateinit var tvGoPay: TextView

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val hostDialog = dialog.window
        if (hostDialog != null) {
            // The no-title feature has to be requested before the dialog's content is set, so it
            // is done here rather than in onCreateView.
            hostDialog.requestFeature(Window.FEATURE_NO_TITLE)
            hostDialog.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_pay_tip, container, false)
        // Tapping outside cancels the dialog, which still reaches onDismiss and clears the flag.
        dialog?.setCanceledOnTouchOutside(true)
        return view
    }

    fun onCloseClick(view: View) {
        dismiss()
        // onDismiss writes the same false value, so each close stores it at least once.
        SPUtils.getInstance().put("user_vip_is_tip_buy", false)
    }

    fun onGoPayClick(view: View) {
        ActivityUtils.startActivity(VipPayActivity::class.java)
        dismiss()
        SPUtils.getInstance().put("user_vip_is_tip_buy", false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DataUtils.INSTANCE.updateVIPTime()
        ivClose = view.findViewById(R.id.iv_close)
        tvGoPay = view.findViewById(R.id.tv_go_pay)
        ivClose.setOnClickListener { onCloseClick(it) }
        tvGoPay.setOnClickListener { onGoPayClick(it) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        SPUtils.getInstance().put("user_vip_is_tip_buy", false)
    }

}
