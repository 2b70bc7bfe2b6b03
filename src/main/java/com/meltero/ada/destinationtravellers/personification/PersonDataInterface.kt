/*
 * Common marker type that both PersonData and PersonEdit rows implement.
 */
package com.meltero.ada.destinationtravellers.personification

interface PersonDataInterface
