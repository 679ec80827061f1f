// Stand-in for androidx.lifecycle's DefaultLifecycleObserver.
package androidx.lifecycle;

public interface e_2 {
    void a(u_2 owner);

    void b(u_2 owner);

    void d(u_2 owner);

    void onStart(u_2 owner);

    void onStop(u_2 owner);

    void onDestroy(u_2 owner);
}
