// Stand-in for the mobile ads SDK's InitializationStatus, which can't be had here; nothing reads it.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
