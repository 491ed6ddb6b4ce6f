// Stand-in for CKSDK's login result (see CKSDK); the game reads nothing from it.
package com.ck.sdk;

public class LoginResult {
}
