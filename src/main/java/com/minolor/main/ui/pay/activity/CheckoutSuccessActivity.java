/*
 * Shows a checkout success screen by inflating its view binding and setting the binding's root as
 * the content view, without reading intent data or attaching listeners.
 */
package com.minolor.main.ui.pay.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.solvolix.main.databinding.ActivityCheckoutSuccessBinding;

public class CheckoutSuccessActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityCheckoutSuccessBinding binding = ActivityCheckoutSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

    }

}
