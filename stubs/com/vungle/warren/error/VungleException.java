// Stand-in for the Vungle ad SDK: the error type of its callbacks; the stand-in raises none.
package com.vungle.warren.error;

/**
 * Carries no error code, unlike the SDK's exception.
 */
public class VungleException extends Exception {
}
