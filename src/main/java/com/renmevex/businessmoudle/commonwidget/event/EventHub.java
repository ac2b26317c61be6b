package com.renmevex.businessmoudle.commonwidget.event;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 应用内的事件总线。
 * 订阅者写成页面(或View、Application)的字段: new EventHub.Subscriber<XxxMsg>() {...}.subsribe(),
 * 消息类型取自泛型参数, 所属者(owner)是这个匿名类的外部实例。
 * 总线只弱引用订阅者, 所属者被回收后订阅随之失效; 所属者是已销毁的Activity/Fragment时不再投递。
 * 消息在主线程投递。
 */
public class EventHub {
    private static final List<WeakReference<Subscriber<?>>> sSubscribers = new ArrayList<>();
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    public static class UI {
        /**
         * 消息基类
         */
        public static class Msg {
            public void publish() {
                EventHub.publish(this);
            }
        }
    }

    public abstract static class Subscriber<T> {
        private Object mOwner;

        public abstract void onPublish(T msg);

        public Subscriber<T> subsribe() {
            mOwner = findOwner();
            synchronized (sSubscribers) {
                sSubscribers.add(new WeakReference<Subscriber<?>>(this));
            }
            return this;
        }

        public void unsubscribe() {
            synchronized (sSubscribers) {
                for (int i = sSubscribers.size() - 1; i >= 0; i--) {
                    Subscriber<?> s = sSubscribers.get(i).get();
                    if (s == null || s == this) {
                        sSubscribers.remove(i);
                    }
                }
            }
        }

        /**
         * 订阅的消息类型: 匿名子类的泛型参数
         */
        Class<?> getMsgType() {
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (arg instanceof ParameterizedType) {
                    arg = ((ParameterizedType) arg).getRawType();
                }
                if (arg instanceof Class) {
                    return (Class<?>) arg;
                }
            }
            return Object.class;
        }

        /**
         * 所属者: 匿名内部类持有的外部实例
         */
        private Object findOwner() {
            for (Field field : getClass().getDeclaredFields()) {
                if (field.isSynthetic() && field.getName().startsWith("this$")) {
                    try {
                        field.setAccessible(true);
                        return field.get(this);
                    } catch (IllegalAccessException e) {
                        return null;
                    }
                }
            }
            return null;
        }

        @SuppressWarnings("unchecked")
        void deliver(Object msg) {
            onPublish((T) msg);
        }
    }

    /**
     * 把消息发给所有订阅了它的类型(或其父类型)的订阅者
     */
    public static void publish(final UI.Msg msg) {
        if (msg == null) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            sMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    publish(msg);
                }
            });
            return;
        }
        for (Subscriber<?> subscriber : snapshot()) {
            if (subscriber.getMsgType().isInstance(msg) && isActive(subscriber)) {
                subscriber.deliver(msg);
            }
        }
    }

    /**
     * 取消 owner 的全部订阅
     */
    public static void deactivate(Object owner) {
        for (Subscriber<?> subscriber : snapshot()) {
            if (subscriber.mOwner == owner) {
                subscriber.unsubscribe();
            }
        }
    }

    private static boolean isActive(Subscriber<?> subscriber) {
        if (subscriber.mOwner instanceof LifecycleOwner && ((LifecycleOwner) subscriber.mOwner)
                .getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return false;
        }
        synchronized (sSubscribers) {
            for (WeakReference<Subscriber<?>> ref : sSubscribers) {
                if (ref.get() == subscriber) {
                    return true;
                }
            }
            return false;
        }
    }

    private static List<Subscriber<?>> snapshot() {
        List<Subscriber<?>> list = new ArrayList<>();
        synchronized (sSubscribers) {
            for (int i = sSubscribers.size() - 1; i >= 0; i--) {
                Subscriber<?> s = sSubscribers.get(i).get();
                if (s == null) {
                    sSubscribers.remove(i);
                } else {
                    list.add(0, s);
                }
            }
        }
        return list;
    }
}
