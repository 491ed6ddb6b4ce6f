// Stand-in for CKSDK's init result (see CKSDK); the game reads nothing from it.
package com.ck.sdk;

public class InitResult {
}
