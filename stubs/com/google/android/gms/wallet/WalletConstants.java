// Stand-in for com.google.android.gms.wallet.WalletConstants of play-services-wallet (not served on Maven Central):
// the environment values the SDK passes (1 production, 3 test).
package com.google.android.gms.wallet;

public final class WalletConstants {
    private WalletConstants() {}

    public static final int ENVIRONMENT_PRODUCTION = 1;
    public static final int ENVIRONMENT_TEST = 3;
}
