/*
 * Base for binder client proxies. A caller gets a parcel from newRequestParcel, which already
 * carries the interface token, writes its arguments into it, then hands it to one of the transact
 * methods. These send it synchronously with flags 0 and call readException, so a failure reported
 * by the remote side is rethrown here. Every transact method recycles the request parcel.
 * transactForResult and transactParcel return the reply, which the caller then owns and must
 * recycle; transactVoid recycles the reply itself.
 */
package ipc.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AidlProxy implements IInterface {
    public final int interfaceVersion;
    public final IBinder remote;
    public final String descriptor;

    public AidlProxy(IBinder remote, String descriptor, int interfaceVersion) {
        this.interfaceVersion = interfaceVersion;
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final Parcel newRequestParcel() {
        String token = this.descriptor;
        // All version branches do the same work: they write descriptor as the token the remote
        // side uses to check which interface is being called.
        switch (this.interfaceVersion) {
            case 1:
                {
                    Parcel parcel = Parcel.obtain();
                    parcel.writeInterfaceToken(token);
                    return parcel;
                }
            case 2:
                {
                    Parcel parcel = Parcel.obtain();
                    parcel.writeInterfaceToken(token);
                    return parcel;
                }
            default:
                {
                    Parcel parcel = Parcel.obtain();
                    parcel.writeInterfaceToken(token);
                    return parcel;
                }
        }
    }

    /**
     * Any Throwable, including a checked RemoteException from transact, leaves unchanged through
     * sneakyThrow, which is why this method needs no throws clause.
     */
    public final Parcel transactForResult(Parcel parcel, int code) {
        Parcel reply;
        try {
            int kind = this.interfaceVersion;
            IBinder binder = this.remote;
            switch (kind) {
                case 2:
                    reply = Parcel.obtain();
                    try {
                        binder.transact(code, parcel, reply, 0);
                        reply.readException();
                    } catch (RuntimeException e) {
                        reply.recycle();
                        throw e;
                    } finally {
                        parcel.recycle();
                    }
                    return reply;
                default:
                    reply = Parcel.obtain();
                    try {
                        binder.transact(code, parcel, reply, 0);
                        reply.readException();
                    } catch (RuntimeException e2) {
                        reply.recycle();
                        throw e2;
                    } finally {
                        parcel.recycle();
                    }
                    return reply;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final void transactVoid(Parcel parcel, int code) {
        Parcel reply;
        try {
            int kind = this.interfaceVersion;
            IBinder binder = this.remote;
            switch (kind) {
                case 2:
                    reply = Parcel.obtain();
                    try {
                        binder.transact(code, parcel, reply, 0);
                        reply.readException();
                    } finally {
                        parcel.recycle();
                        reply.recycle();
                    }
                    break;
                default:
                    reply = Parcel.obtain();
                    try {
                        binder.transact(code, parcel, reply, 0);
                        reply.readException();
                    } finally {
                        parcel.recycle();
                        reply.recycle();
                    }
                    break;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Unlike the two methods above, this one ignores interfaceVersion and declares RemoteException
     * instead of rethrowing it unchecked.
     */
    public final Parcel transactParcel(Parcel data, int code) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(code, data, obtain, 0);
            obtain.readException();
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return obtain;
    }

    // Rethrows checked exceptions such as RemoteException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // declared RuntimeException return type lets callers write throw sneakyThrow(th) to end a
        // branch.
        throw (T) thrown;
    }
}
