/*
 * Raw AbstractCallback subclass that adds nothing, so handle returns null unless a subclass
 * overrides bindData.
 */
package com.garroren.college.http.callback;

public abstract class XMLCallback extends AbstractCallback {

}
