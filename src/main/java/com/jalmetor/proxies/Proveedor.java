/*
 * Proveedor is a container proxy whose constructor registers the names ficha-proveedor and
 * contactos, each mapped to itself, so that resolve can turn them into child-node names for the
 * typed getters. Commands are ignored because Operation has no constants. Schema casts the
 * calculated object to the concrete Proveedor container before it calls the abstract onCalculate.
 */
package com.jalmetor.proxies;

import java.util.List;

import org.monet.bpi.BPISchema;
import org.monet.bpi.java.BPINodeContainerImpl;
import org.monet.bpi.java.annotations.DefinitionOperation;
import org.simpleframework.xml.Root;

@SuppressWarnings("unused")
public abstract class Proveedor<Schema extends Proveedor.Schema> extends BPINodeContainerImpl<Schema, Proveedor.Operation, com.jalmetor.collections.Proveedores> {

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

  public Proveedor() {
    this.setDynamicName("ficha-proveedor","ficha-proveedor");
    this.setDynamicName("contactos","contactos");
  }

  public <T extends FichaProveedor> T getFichaProveedor() {
    // The unchecked cast lets the caller pick any FichaProveedor subtype. A child that is not a
    // FichaProveedor fails here, while one of a different subtype fails with ClassCastException at
    // the caller's assignment.
    return (T) getChildNode(this.resolve("ficha-proveedor"));
  }

  public <T extends Contactos> T getContactos() {
    return (T) getChildNode(this.resolve("contactos"));
  }

  @DefinitionOperation(name="proveedor")
  public static enum Operation {

  }

  @Root(name = "schema")
  public static abstract class Schema implements BPISchema {

    protected String content;


    public void calculate(Object obj) {
      // Throws ClassCastException unless obj is a com.jalmetor.containers.Proveedor.
      com.jalmetor.containers.Proveedor scope = (com.jalmetor.containers.Proveedor) obj;
      this.onCalculate(scope);
    }

    public void setContent(String content) {
      this.content = content;
    }

    public String toString() {
      return this.content;
    }

    abstract public void onCalculate(com.jalmetor.containers.Proveedor scope);

  }

}
