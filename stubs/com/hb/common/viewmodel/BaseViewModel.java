package com.hb.common.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Stand-in for the ad SDK's view-model base (the SDK is not served): only the type that
 * BaseMVVMActivity and BaseMVVMFragment name; M is the model the SDK's view models carry.
 */
public abstract class BaseViewModel<M> extends ViewModel {
}
