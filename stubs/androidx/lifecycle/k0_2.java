// Stand-in for androidx.lifecycle's ProcessLifecycleOwner, counting the current application's started activities.
package androidx.lifecycle;

import android.app.ActivityThread;
import android.app.Application;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashSet;
import java.util.Set;

public final class k0_2 implements u_2, InvocationHandler {
    private static final k0_2 instance = new k0_2();
    private final Set<e_2> observers = new HashSet<>();
    private Application application;
    private int started;

    public static k0_2 c() {
        Application current = ActivityThread.currentApplication();
        if (instance.application != current) {
            instance.application = current;
            instance.started = 0;
            current.registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) Proxy.newProxyInstance(
                    k0_2.class.getClassLoader(), new Class<?>[] {Application.ActivityLifecycleCallbacks.class}, instance));
        }
        return instance;
    }

    public k0_2 getLifecycle() {
        return this;
    }

    public void a(e_2 observer) {
        observers.add(observer);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        String event = method.getName();
        if (event.equals("onActivityStarted") && started++ == 0) for (e_2 observer : observers) observer.onStart(this);
        if (event.equals("onActivityStopped") && --started == 0) for (e_2 observer : observers) observer.onStop(this);
        return null;
    }
}
