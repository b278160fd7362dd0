package com.minolor.main.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.solvolix.main.R;

/**
 * Tells the user that the app's service is not offered in their region. MainActivity shows it when
 * the IP check answers code "0", after the book sources have been cleared.
 */
public class IPTipDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.tips)
                .setMessage("此地区不支持该服务")
                .setPositiveButton(R.string.Btn_Confirm, (dialog, which) -> dismiss())
                .create();
    }
}
