// Stand-in for outside code that can't be had: a receiver of a Bundle answer.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface zzdl {
   void zza(Bundle bundle) throws RemoteException;
}
