/*
 * Declares an empty AndroidViewModel subclass that only passes the Application to its parent
 * constructor.
 */
package com.minolor.main.utils.base.common.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class StateViewHolder extends AndroidViewModel {
    public StateViewHolder(@NonNull Application application) {
        super(application);
    }
}
