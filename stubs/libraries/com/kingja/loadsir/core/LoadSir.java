// Stand-in for LoadSir (com.kingja.loadsir, not served here): holds the page states committed at
// start and wraps a page's content so that a LoadService can swap those states in and out.
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

public class LoadSir {
    private static volatile LoadSir loadSir;
    private final List<Callback> callbacks;

    private LoadSir(List<Callback> callbacks) {
        this.callbacks = callbacks;
    }

    public static LoadSir getDefault() {
        if (loadSir == null) {
            synchronized (LoadSir.class) {
                if (loadSir == null) {
                    loadSir = new LoadSir(new ArrayList<>());
                }
            }
        }
        return loadSir;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /**
     * @param target an Activity (its content view is wrapped) or a View that has a parent
     */
    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        return new LoadService(target, callbacks, onReloadListener);
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        /**
         * Makes the callbacks added so far the ones getDefault() registers with.
         */
        public void commit() {
            loadSir = new LoadSir(new ArrayList<>(callbacks));
        }
    }
}
