/*
 * Proxy for the "catalogo.objetos-actuacion-hijos" catalog, whose entries are
 * ReferenciaObjetoActuacion. It defines no operations. Schema calculation goes to the concrete
 * catalog class, and getInstance fetches the catalog by name from the node service.
 */
package com.jalmetor.proxies;

import java.util.List;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPINodeService;
import org.monet.bpi.BPISchema;
import org.monet.bpi.java.BPINodeCatalogImpl;
import org.monet.bpi.java.annotations.DefinitionOperation;
import org.simpleframework.xml.Root;

public abstract class CatalogoObjetosActuacionHijos<Schema extends CatalogoObjetosActuacionHijos.Schema> extends BPINodeCatalogImpl<Schema, CatalogoObjetosActuacionHijos.Operation, BPIBaseNode<?>, ReferenciaObjetoActuacion> {
    List dummy;

    @DefinitionOperation(name = "catalogo.objetos-actuacion-hijos")
    public enum Operation {
    }

    @Root(name = "schema")
    public abstract static class Schema implements BPISchema {

        protected String content;

        @SuppressWarnings("unchecked")
        @Override
        public void calculate(Object scope) {
            this.onCalculate((com.jalmetor.catalogs.CatalogoObjetosActuacionHijos) scope);
        }

        @Override
        public void setContent(String content) {
            // Stores the raw content that toString returns; until setContent runs, toString
            // returns null.
            this.content = content;
        }

        @Override
        public String toString() {
            return this.content;
        }

        abstract public void onCalculate(com.jalmetor.catalogs.CatalogoObjetosActuacionHijos scope);
    }

    @Override
    public void executeCommand(String operationName) {
        Operation operation = null;
        try{
            // For an unknown name, valueOf throws IllegalArgumentException and the call ends with
            // no effect. A null name raises NullPointerException instead, and it propagates to the
            // caller.
            operation = Operation.valueOf(operationName);
        } catch (IllegalArgumentException exception){
            return;
        }

        switch(operation){
        }
    }

    public static com.jalmetor.catalogs.CatalogoObjetosActuacionHijos getInstance() {
        // Uses the same definition name as the Operation annotation, and the result is cast
        // without a check.
        return (com.jalmetor.catalogs.CatalogoObjetosActuacionHijos) BPINodeService.getInstance().locate("catalogo.objetos-actuacion-hijos");
    }
}
