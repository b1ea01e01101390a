/*
 * Proxy for the node defined as "analisis", built on the desktop node base. It has no operations,
 * so no command does anything. Schema calculation is passed on to the concrete
 * com.jalmetor.desktops.Analisis class, and getInstance looks up the registered instance through
 * the node service.
 */
package com.jalmetor.proxies;

import java.util.List;

import org.monet.bpi.BPINodeService;
import org.monet.bpi.BPISchema;
import org.monet.bpi.java.BPIBaseNodeDesktopImpl;
import org.monet.bpi.java.annotations.DefinitionOperation;
import org.simpleframework.xml.Root;

public abstract class Analisis<Schema extends Analisis.Schema> extends BPIBaseNodeDesktopImpl<Schema, Analisis.Operation> {
    List dummy;

    @DefinitionOperation(name = "analisis")
    public enum Operation {
    }

    @Root(name = "schema")
    public abstract static class Schema implements BPISchema {

        protected String content;

        @SuppressWarnings("unchecked")
        @Override
        public void calculate(Object scope) {
            // The scope must be the concrete desktop class; a scope of any other type throws
            // ClassCastException here.
            this.onCalculate((com.jalmetor.desktops.Analisis) scope);
        }

        @Override
        public void setContent(String content) {
            this.content = content;
        }

        @Override
        public String toString() {
            return this.content;
        }

        abstract public void onCalculate(com.jalmetor.desktops.Analisis scope);
    }

    @Override
    public void executeCommand(String operationName) {
        Operation operation = null;
        try{
            // Enum.valueOf throws for unknown names, and those names are ignored. The enum has no
            // constants, so every non-null name ends here. A null name throws
            // NullPointerException, which is not caught.
            operation = Operation.valueOf(operationName);
        } catch (IllegalArgumentException exception){
            return;
        }

        switch(operation){
        }
    }

    public static com.jalmetor.desktops.Analisis getInstance() {
        return (com.jalmetor.desktops.Analisis) BPINodeService.getInstance().locate("analisis");
    }
}
