package de.MelvaVik._4;

import unnamed.StringCrypt;

/** The string decoder under the name that ReachListener calls. */
public class Messages extends StringCrypt {}
