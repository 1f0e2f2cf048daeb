/*
 * Wraps an observer so each pending value of a SingleLiveData reaches the delegate at most once.
 */
package app.livedata;

import androidx.lifecycle.Observer;

import com.hb.common.livedata.SingleLiveData;

/**
 * 包装观察者：仅在有待消费的值时才转发通知
 */
public final class OneShotObserver<T> implements Observer<T> {
    public final SingleLiveData<T> source;
    public final Observer<? super T> delegate;

    public OneShotObserver(SingleLiveData<T> source, Observer<? super T> delegate) {
        this.source = source;
        this.delegate = delegate;
    }

    @Override
    public void onChanged(T value) {
        // 只有当 pending 状态为 true 时才进行消费
        if (source.pending.compareAndSet(true, false)) {
            delegate.onChanged(value);
        }
    }
}
