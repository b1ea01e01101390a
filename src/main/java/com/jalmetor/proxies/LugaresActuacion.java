/*
 * Typed proxy for a collection node whose items are referenced as ReferenciaLugarActuacion.
 * getInstance finds the collection through the node service by its definition name, and
 * addLugarActuacion creates a new item under the dynamic name that the constructor registers. The
 * nested Schema casts the calculation target to the collections class and passes it to the
 * onCalculate hook.
 */
package com.jalmetor.proxies;

import java.util.List;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPINodeService;
import org.monet.bpi.BPISchema;
import org.monet.bpi.java.BPINodeCollectionImpl;
import org.monet.bpi.java.annotations.DefinitionOperation;
import org.simpleframework.xml.Root;

public abstract class LugaresActuacion<Schema extends LugaresActuacion.Schema> extends BPINodeCollectionImpl<Schema, LugaresActuacion.Operation, BPIBaseNode<?>, ReferenciaLugarActuacion> {

  @SuppressWarnings("rawtypes")
  List dummy;

  @DefinitionOperation(name = "lugares-actuacion")
  public enum Operation {}

  public LugaresActuacion() {
    this.setDynamicName("lugar-actuacion", "lugar-actuacion");
  }

  public static com.jalmetor.collections.LugaresActuacion getInstance() {
    // Looks the node up by the fixed name; if the node found is not the collections subclass, the
    // cast throws ClassCastException.
    return (com.jalmetor.collections.LugaresActuacion) BPINodeService.getInstance().locate("lugares-actuacion");
  }

  @SuppressWarnings("unchecked")
  public <T extends LugarActuacion> T addLugarActuacion() {
    // Goes through Object so the node from addNode can be cast to the caller's chosen type; the
    // cast is unchecked.
    return (T) (Object) this.addNode(this.resolve("lugar-actuacion"));
  }

  public void executeCommand(String op) {
    Operation operation = null;
    try {
      // With no constants in Operation, any non-null op ends here; a null op throws
      // NullPointerException instead.
      operation = Operation.valueOf(op);
    } catch(IllegalArgumentException ex) {
      return;
    }
    switch (operation) {
    }
  }
 
   @Root(name = "schema")
  public static abstract class Schema implements BPISchema {
    protected String content;

    public void calculate(Object obj) {
      com.jalmetor.collections.LugaresActuacion scope = (com.jalmetor.collections.LugaresActuacion) obj;
      this.onCalculate(scope);
    }
    public abstract void onCalculate(com.jalmetor.collections.LugaresActuacion scope);

    public void setContent(String content) {
      this.content = content;
    }

    @Override
    public String toString() {
      return this.content;
    }
  }

}
