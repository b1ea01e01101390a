// Stand-in of the host platform's API (stubs/): "parameter equals value", a filter of references.
package org.monet.bpi;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Objects;

public class BPIExpression {
  private final BPIParam param;
  private final Object value;

  BPIExpression(BPIParam param, Object value) {
    this.param = param;
    this.value = value;
  }

  /**
   * The stand-in's own: holds for a reference when the getter named after the reference class's
   * static field that keeps this parameter gives the value.
   */
  public boolean test(BPIReference reference) {
    try {
      for (Field field : reference.getClass().getFields()) {
        if (Modifier.isStatic(field.getModifiers()) && field.get(null) == this.param) {
          Object actual = reference.getClass().getMethod("get" + field.getName()).invoke(reference);
          return Objects.equals(actual, this.value);
        }
      }
    } catch (ReflectiveOperationException exception) {
      throw new IllegalStateException(exception);
    }
    return false;
  }
}
