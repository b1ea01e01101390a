/*
 * Proveedores is the collection proxy for proveedor nodes. Its constructor registers the proveedor
 * name, getInstance looks the collection up by name through the node service, and addProveedor
 * creates a child node under the resolved name. Commands are ignored because Operation has no
 * constants. Schema casts the calculated object to the concrete collection before it calls
 * onCalculate.
 */
package com.jalmetor.proxies;

import java.util.List;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPINodeService;
import org.monet.bpi.BPISchema;
import org.monet.bpi.java.BPINodeCollectionImpl;
import org.monet.bpi.java.annotations.DefinitionOperation;
import org.simpleframework.xml.Root;

@SuppressWarnings("unused")
public abstract class Proveedores<Schema extends Proveedores.Schema> extends BPINodeCollectionImpl<Schema, Proveedores.Operation, BPIBaseNode<?>, ReferenciaProveedor> {

  List dummy;

  @Override
  public void executeCommand(String op) {
    Operation operation = null;
    try {
      operation = Operation.valueOf(op);
    }
    catch(IllegalArgumentException ex) {
      return;
    }

    switch(operation) {

    }
  }

  public Proveedores() {
    this.setDynamicName("proveedor","proveedor");
  }

  public static com.jalmetor.collections.Proveedores getInstance() {
    BPINodeService nodeService = BPINodeService.getInstance();
    // A null lookup result passes through this cast unchanged. A node of another type found under
    // proveedores throws ClassCastException here.
    return (com.jalmetor.collections.Proveedores) nodeService.locate("proveedores");
  }

  public <T extends Proveedor> T addProveedor() {
    // The unchecked cast lets the caller pick any Proveedor subtype. A mismatch fails at the
    // caller's assignment.
    return (T) this.addNode(this.resolve("proveedor"));
  }

  @DefinitionOperation(name="proveedores")
  public static enum Operation {

  }

  @Root(name = "schema")
  public static abstract class Schema implements BPISchema {

    protected String content;


    public void calculate(Object obj) {
      // Throws ClassCastException unless obj is a com.jalmetor.collections.Proveedores.
      com.jalmetor.collections.Proveedores scope = (com.jalmetor.collections.Proveedores) obj;
      this.onCalculate(scope);
    }

    public void setContent(String content) {
      this.content = content;
    }

    public String toString() {
      return this.content;
    }

    abstract public void onCalculate(com.jalmetor.collections.Proveedores scope);

  }

}
