/*
 * Proxy for the "archivo-expedientes" collection, whose items are ReferenciaExpediente. It creates
 * ExpedienteCorrectivo and ExpedientePreventivo nodes. The constructor registers both names with
 * setDynamicName before any add method resolves them. getInstance finds the collection through the
 * node service, using the same definition name as its Operation enum.
 */
package com.jalmetor.proxies;

import java.util.List;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPINodeService;
import org.monet.bpi.BPISchema;
import org.monet.bpi.java.BPINodeCollectionImpl;
import org.monet.bpi.java.annotations.DefinitionOperation;
import org.simpleframework.xml.Root;

public abstract class ArchivoExpedientes<Schema extends ArchivoExpedientes.Schema> extends BPINodeCollectionImpl<Schema, ArchivoExpedientes.Operation, BPIBaseNode<?>, ReferenciaExpediente> {
    List dummy;

    @DefinitionOperation(name = "archivo-expedientes")
    public enum Operation {
    }

    @Root(name = "schema")
    public abstract static class Schema implements BPISchema {

        protected String content;

        @SuppressWarnings("unchecked")
        @Override
        public void calculate(Object scope) {
            this.onCalculate((com.jalmetor.collections.ArchivoExpedientes) scope);
        }

        @Override
        public void setContent(String content) {
            this.content = content;
        }

        @Override
        public String toString() {
            return this.content;
        }

        abstract public void onCalculate(com.jalmetor.collections.ArchivoExpedientes scope);
    }

    public ArchivoExpedientes() {
        // Each add method passes its key to resolve, so a key registered here must be the same
        // string used in that call.
        this.setDynamicName("expediente-correctivo", "expediente-correctivo");
        this.setDynamicName("expediente-preventivo", "expediente-preventivo");
    }

    public <T extends ExpedienteCorrectivo> T addExpedienteCorrectivo() {
        // The cast through Object lets whatever addNode returns be converted to the caller's type
        // parameter. The cast is unchecked, so a type mismatch only shows up where the result is
        // used.
        return (T) (Object) addNode(this.resolve("expediente-correctivo"));
    }

    public <T extends ExpedientePreventivo> T addExpedientePreventivo() {
        return (T) (Object) addNode(this.resolve("expediente-preventivo"));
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

    public static com.jalmetor.collections.ArchivoExpedientes getInstance() {
        return (com.jalmetor.collections.ArchivoExpedientes) BPINodeService.getInstance().locate("archivo-expedientes");
    }
}
