/*
 * Declares an empty class with no fields, constructors or methods of its own.
 */
package com.pelrorio.youtu.classroom.bean;

public class ClassRoom {
}
