/*
 * Binds the inicio-parques desktop to the platform: getInstance locates it by that name, Schema
 * forwards calculation to the concrete desktop, and executeCommand dispatches operation names. No
 * operations are defined, so every command ends without effect.
 */
package com.jalmetor.parquesinfantiles.proxies;

import java.util.List;

import org.monet.bpi.BPINodeService;
import org.monet.bpi.BPISchema;
import org.monet.bpi.java.BPIBaseNodeDesktopImpl;
import org.monet.bpi.java.annotations.DefinitionOperation;
import org.simpleframework.xml.Root;

public abstract class InicioParques<Schema extends InicioParques.Schema>
    extends BPIBaseNodeDesktopImpl<Schema, InicioParques.Operation>
{
    List dummy;

    @DefinitionOperation(name="inicio-parques")
    public static enum Operation
    {
    }

    @Root(name="schema")
    public static abstract class Schema
        implements BPISchema
    {
        protected String content;

        /**
         * Casts the scope to the concrete desktop type before calling onCalculate; a scope of any
         * other type throws ClassCastException.
         */
        public void calculate(Object scope)
        {
            onCalculate((com.jalmetor.parquesinfantiles.desktops.InicioParques) scope);
        }

        public void setContent(String content)
        {
            this.content = content;
        }

        public String toString()
        {
            return this.content;
        }

        public abstract void onCalculate(com.jalmetor.parquesinfantiles.desktops.InicioParques scope);
    }

    public void executeCommand(String commandName)
    {
        Operation command = null;

        try
        {
            // Enum.valueOf throws IllegalArgumentException for unknown names, and with an empty
            // enum every name is unknown.
            command = Operation.valueOf(commandName);
        }
        catch (IllegalArgumentException x)
        {
            return;
        }

        // The desktop defines no operations of its own
        switch (command)
        {
        }
    }

    /**
     * Casts whatever node is registered as inicio-parques to the concrete desktop class.
     */
    public static com.jalmetor.parquesinfantiles.desktops.InicioParques getInstance()
    {
        return (com.jalmetor.parquesinfantiles.desktops.InicioParques) BPINodeService.getInstance().locate("inicio-parques");
    }
}
