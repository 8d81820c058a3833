/*
 * Stand-in for the Gensee SDK (not served by any registry): a ChatMsg of a recording. The stand-in
 * recordings have none; the app only names the type in listener signatures.
 */
package com.gensee.entity;

public class ChatMsg {
}
