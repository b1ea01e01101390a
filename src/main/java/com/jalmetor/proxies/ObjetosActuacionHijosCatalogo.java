/*
 * Typed proxy for a catalog node whose entries are referenced as
 * ReferenciaCatalogoObjetoActuacion. getInstance finds the catalog through the node service by its
 * definition name. No operations are declared, so executeCommand does nothing for any non-null
 * name. The nested Schema casts the calculation target to the catalogs class and passes it to
 * onCalculate.
 */
package com.jalmetor.proxies;

import java.util.List;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPINodeService;
import org.monet.bpi.BPISchema;
import org.monet.bpi.java.BPINodeCatalogImpl;
import org.monet.bpi.java.annotations.DefinitionOperation;
import org.simpleframework.xml.Root;

public abstract class ObjetosActuacionHijosCatalogo<Schema extends ObjetosActuacionHijosCatalogo.Schema> extends BPINodeCatalogImpl<Schema, ObjetosActuacionHijosCatalogo.Operation, BPIBaseNode<?>, ReferenciaCatalogoObjetoActuacion> {

  @SuppressWarnings("rawtypes")
  List dummy;

  @DefinitionOperation(name = "objetos-actuacion-hijos-catalogo")
  public enum Operation {}

  public static com.jalmetor.catalogs.ObjetosActuacionHijosCatalogo getInstance() {
    // If the node found is not the catalogs subclass, the cast throws ClassCastException.
    return (com.jalmetor.catalogs.ObjetosActuacionHijosCatalogo) BPINodeService.getInstance().locate("objetos-actuacion-hijos-catalogo");
  }

  public void executeCommand(String op) {
    Operation operation = null;
    try {
      // An empty Operation makes valueOf reject every name, so control returns from the catch.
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
      // A target of another class throws ClassCastException before onCalculate runs.
      com.jalmetor.catalogs.ObjetosActuacionHijosCatalogo scope = (com.jalmetor.catalogs.ObjetosActuacionHijosCatalogo) obj;
      this.onCalculate(scope);
    }
    public abstract void onCalculate(com.jalmetor.catalogs.ObjetosActuacionHijosCatalogo scope);

    public void setContent(String content) {
      this.content = content;
    }

    @Override
    public String toString() {
      return this.content;
    }
  }

}
