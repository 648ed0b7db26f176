/*
 * Two lowercase constants whose name() returns exactly "person" or "thing".
 */
package it.ixdetor.kbgg.domain.geekdo

enum class ObjectType { person, thing }
