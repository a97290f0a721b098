package androidx.lifecycle.component;

/** A proxy that follows an activity's lifecycle (see ProxyClassRegistry). */
public interface IActivityLifecycle {
}
