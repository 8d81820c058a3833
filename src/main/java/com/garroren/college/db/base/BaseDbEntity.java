/*
 * Declares an empty base class with no fields or methods.
 */
package com.garroren.college.db.base;

public class BaseDbEntity {
}
