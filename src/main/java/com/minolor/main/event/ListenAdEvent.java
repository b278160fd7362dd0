/*
 * Field-less marker event; because it has no fields, the generated equals treats any two instances
 * as equal.
 */
package com.minolor.main.event;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class ListenAdEvent {
}
