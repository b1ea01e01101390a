/*
 * Proxy for the "archivo-incidencias" collection, whose items are ReferenciaIncidencia. The
 * constructor registers a single dynamic name, which addIncidencia then resolves. getInstance
 * fetches the collection from the node service.
 */
package com.jalmetor.proxies;

import java.util.List;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPINodeService;
import org.monet.bpi.BPISchema;
import org.monet.bpi.java.BPINodeCollectionImpl;
import org.monet.bpi.java.annotations.DefinitionOperation;
import org.simpleframework.xml.Root;

public abstract class ArchivoIncidencias<Schema extends ArchivoIncidencias.Schema> extends BPINodeCollectionImpl<Schema, ArchivoIncidencias.Operation, BPIBaseNode<?>, ReferenciaIncidencia> {
    List dummy;

    @DefinitionOperation(name = "archivo-incidencias")
    public enum Operation {
    }

    @Root(name = "schema")
    public abstract static class Schema implements BPISchema {

        protected String content;

        @SuppressWarnings("unchecked")
        @Override
        public void calculate(Object scope) {
            // Passing a scope of any other type throws ClassCastException.
            this.onCalculate((com.jalmetor.collections.ArchivoIncidencias) scope);
        }

        @Override
        public void setContent(String content) {
            this.content = content;
        }

        @Override
        public String toString() {
            return this.content;
        }

        abstract public void onCalculate(com.jalmetor.collections.ArchivoIncidencias scope);
    }

    public ArchivoIncidencias() {
        this.setDynamicName("incidencia", "incidencia");
    }

    public <T extends Incidencia> T addIncidencia() {
        // Casts straight to the caller's type parameter, with no intermediate Object cast. The
        // cast is unchecked, so the actual node type is not verified here.
        return (T) addNode(this.resolve("incidencia"));
    }

    @Override
    public void executeCommand(String operationName) {
        Operation operation = null;
        try{
            // An unknown name ends the call quietly. Because the enum has no constants, no name
            // ever reaches the switch, and a null name throws NullPointerException.
            operation = Operation.valueOf(operationName);
        } catch (IllegalArgumentException exception){
            return;
        }

        switch(operation){
        }
    }

    public static com.jalmetor.collections.ArchivoIncidencias getInstance() {
        return (com.jalmetor.collections.ArchivoIncidencias) BPINodeService.getInstance().locate("archivo-incidencias");
    }
}
