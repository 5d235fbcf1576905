package com.anjlab.android.iab.v3;

/**
 * Stand-in for the billing library's purchase record (anjlab in-app billing 1.x, not served
 * here). The app only passes it on, so it carries nothing.
 */
public class TransactionDetails {
}
