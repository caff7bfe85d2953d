/*
 * Wraps a real IBinder and forwards every IBinder call to it, except queryLocalInterface. That
 * method searches the current call stack for a static method that takes one IBinder and returns an
 * IInterface subtype. It invokes that method on the wrapped binder, wraps the result in a dynamic
 * proxy whose handler the subclass supplies, and caches the proxy for later calls.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.io.FileDescriptor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;

public abstract class ProxyBinder implements IBinder {
    /**
     * The loader resolves the class names of the stack frames and also defines the proxy class.
     */
    public ClassLoader classLoader;
    public IBinder binder;
    /**
     * Stays null until a proxy has been built, so every call before that repeats the stack search.
     */
    public IInterface cachedInterface;

    public ProxyBinder(ClassLoader classLoader, IBinder binder) {
        this.classLoader = classLoader;
        this.binder = binder;
    }

    /**
     * Subclasses supply the handler for the proxy, given the interface type and the real service
     * object it should wrap.
     */
    public abstract InvocationHandler createHandler(Class<?> clazz, IInterface service);

    @Override
    public void dump(FileDescriptor fd, String[] args) throws RemoteException {
        // Like every other IBinder method except queryLocalInterface, this forwards straight to
        // the wrapped binder.
        binder.dump(fd, args);
    }

    @Override
    public void dumpAsync(FileDescriptor fd, String[] args) throws RemoteException {
        binder.dumpAsync(fd, args);
    }

    @Override
    public String getInterfaceDescriptor() throws RemoteException {
        return binder.getInterfaceDescriptor();
    }

    @Override
    public boolean isBinderAlive() {
        return binder.isBinderAlive();
    }

    @Override
    public void linkToDeath(DeathRecipient recipient, int flags) throws RemoteException {
        binder.linkToDeath(recipient, flags);
    }

    @Override
    public boolean pingBinder() {
        return binder.pingBinder();
    }

    /**
     * Looks on the call stack for a static method taking an IBinder and returning an IInterface,
     * calls it with the wrapped binder and caches a proxy around the result.
     */
    @Override
    public IInterface queryLocalInterface(String descriptor) {
        if (cachedInterface == null) {
            // The stack includes this method's own frames; any frame whose class or matching
            // method can't be resolved throws and is skipped.
            StackTraceElement[] elements = Thread.currentThread().getStackTrace();
            if (elements == null || elements.length <= 1)
                return null;

            Class<?> interfaceType = null;
            IInterface result = null;
            // Every frame is checked and a later match overwrites an earlier one, so the outermost
            // qualifying frame wins.
            for (StackTraceElement element : elements) {
                if (!element.isNativeMethod()) {
                    try {
                        Class<?> clazz = classLoader.loadClass(element.getClassName());
                        // Only a method with exactly one IBinder parameter and the frame's method
                        // name qualifies.
                        Method method = clazz.getDeclaredMethod(element.getMethodName(), IBinder.class);
                        int modifiers = method.getModifiers();
                        if ((modifiers & Modifier.STATIC) != 0) {
                            // Made accessible so that non-public static methods can also be
                            // invoked.
                            method.setAccessible(true);
                            Class<?> returnType = method.getReturnType();
                            if (returnType.isInterface()) {
                                if (IInterface.class.isAssignableFrom(returnType)) {
                                    interfaceType = returnType;
                                    try {
                                        result = (IInterface) method.invoke(null, binder);
                                    } catch (Exception e) { }
                                }
                            }
                        }
                    } catch (Exception e) { }
                }
            }

            // When no candidate is found, nothing is cached and the next call searches the stack
            // again.
            if (interfaceType == null)
                return null;

            // If the invocation failed or returned null, no proxy is cached and null is returned.
            if (result != null) {
                InvocationHandler handler = createHandler(interfaceType, result);
                cachedInterface = (IInterface) Proxy.newProxyInstance(classLoader, new Class[] {interfaceType}, handler);
            }
        }

        return cachedInterface;
    }

    @Override
    public boolean transact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return binder.transact(code, data, reply, flags);
    }

    @Override
    public boolean unlinkToDeath(DeathRecipient recipient, int flags) {
        return binder.unlinkToDeath(recipient, flags);
    }
}
