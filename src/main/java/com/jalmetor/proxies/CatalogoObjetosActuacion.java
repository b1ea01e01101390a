/*
 * Proxy for the "catalogo.objetos-actuacion" catalog, typed over ReferenciaIndiceObjetoActuacion
 * entries and with no operations of its own. Schema calculation is forwarded to the concrete
 * catalog class. getInstance locates the catalog by its definition name and casts it to that
 * class.
 */
package com.jalmetor.proxies;

import java.util.List;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPINodeService;
import org.monet.bpi.BPISchema;
import org.monet.bpi.java.BPINodeCatalogImpl;
import org.monet.bpi.java.annotations.DefinitionOperation;
import org.simpleframework.xml.Root;

public abstract class CatalogoObjetosActuacion<Schema extends CatalogoObjetosActuacion.Schema> extends BPINodeCatalogImpl<Schema, CatalogoObjetosActuacion.Operation, BPIBaseNode<?>, ReferenciaIndiceObjetoActuacion> {
    List dummy;

    @DefinitionOperation(name = "catalogo.objetos-actuacion")
    public enum Operation {
    }

    @Root(name = "schema")
    public abstract static class Schema implements BPISchema {

        protected String content;

        @SuppressWarnings("unchecked")
        @Override
        public void calculate(Object scope) {
            // The scope must be the concrete catalog class; any other type throws
            // ClassCastException.
            this.onCalculate((com.jalmetor.catalogs.CatalogoObjetosActuacion) scope);
        }

        @Override
        public void setContent(String content) {
            this.content = content;
        }

        @Override
        public String toString() {
            return this.content;
        }

        abstract public void onCalculate(com.jalmetor.catalogs.CatalogoObjetosActuacion scope);
    }

    @Override
    public void executeCommand(String operationName) {
        Operation operation = null;
        try{
            operation = Operation.valueOf(operationName);
        } catch (IllegalArgumentException exception){
            return;
        }

        switch(operation){
        }
    }

    public static com.jalmetor.catalogs.CatalogoObjetosActuacion getInstance() {
        // The located node is cast without a check, so a node of another class registered under
        // this name would throw ClassCastException here.
        return (com.jalmetor.catalogs.CatalogoObjetosActuacion) BPINodeService.getInstance().locate("catalogo.objetos-actuacion");
    }
}
