/*
 * Extends the ObPtap document with a parks variant. Its schema runs ObPtap's calculation before
 * its own hook, commands fall through to ObPtap, and a typed getter reads the
 * referencia.documentos-po reference.
 */
package com.jalmetor.parquesinfantiles.proxies;

import com.jalmetor.documents.ObPtap;
import com.jalmetor.proxies.ReferenciaDocumentosPo;

import java.util.List;

import org.monet.bpi.java.annotations.DefinitionOperation;
import org.simpleframework.xml.Root;

public abstract class ObPtapParques<Schema extends ObPtapParques.Schema>
    extends ObPtap
{
    List dummy;

    @DefinitionOperation(name="ob-ptap-parques")
    public static enum Operation
    {
    }

    @Root(name="schema")
    public static abstract class Schema
        extends ObPtap.Schema
    {
        protected String content;

        /**
         * super.calculate runs first so the inherited schema is computed before onCalculate sees
         * it. The scope must be this document's concrete class, or the cast fails.
         */
        public void calculate(Object scope)
        {
            super.calculate(scope);
            onCalculate((com.jalmetor.parquesinfantiles.documents.ObPtapParques) scope);
        }

        public void setContent(String content)
        {
            this.content = content;
        }

        public String toString()
        {
            return this.content;
        }

        public abstract void onCalculate(com.jalmetor.parquesinfantiles.documents.ObPtapParques scope);
    }

    /**
     * Sets the dynamic name under the same key that getReferenciaDocumentosPo resolves.
     */
    public ObPtapParques()
    {
        setDynamicName("referencia.documentos-po", "referencia.documentos-po");
    }

    public void executeCommand(String commandName)
    {
        Operation command = null;

        try
        {
            command = Operation.valueOf(commandName);
        }
        catch (IllegalArgumentException x)
        {
            // Operation is empty, so every command name lands here and is handled by ObPtap.
            super.executeCommand(commandName);
            return;
        }

        switch (command)
        {
        }
    }

    public ReferenciaDocumentosPo getReferenciaDocumentosPo()
    {
        return (ReferenciaDocumentosPo)
            this.getReference(resolve("referencia.documentos-po"));
    }
}
