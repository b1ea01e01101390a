/*
 * Extends the Ppp document with a parks variant whose schema carries a list of Resumen entries
 * from the resumenes element. Each entry pairs a Term name with observations and a set of
 * CheckList fields. Calculation runs Ppp's schema logic first and then the subclass hook. All
 * command names fall through to Ppp, because this class defines no operations.
 */
package com.jalmetor.parquesinfantiles.proxies;

import com.jalmetor.documents.Ppp;

import java.util.ArrayList;
import java.util.List;

import org.monet.bpi.java.annotations.DefinitionOperation;
import org.monet.bpi.types.CheckList;
import org.monet.bpi.types.Term;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

public abstract class PppParques<Schema extends PppParques.Schema>
    extends Ppp
{
    List dummy;

    @DefinitionOperation(name="ppp-parques")
    public static enum Operation
    {
    }

    @Root(name="schema")
    public static abstract class Schema
        extends Ppp.Schema
    {
        /**
         * Summary for one named item; every element is optional, so missing ones leave their
         * fields null.
         */
        public static class Resumen
        {
            @Element(name="nombre", required=false)
            protected Term nombre;

            public Term getNombre()
            {
                return this.nombre;
            }

            public void setNombre(Term value)
            {
                this.nombre = value;
            }

            @Element(name="observaciones", required=false)
            protected String observaciones;

            public String getObservaciones()
            {
                return this.observaciones;
            }

            public void setObservaciones(String value)
            {
                this.observaciones = value;
            }

            /**
             * Each check item, from visitado through banco, is a CheckList here, whereas
             * PtapParques's Resumen uses plain booleans for its checks. A missing element leaves
             * null, so readers must check before use.
             */
            @Element(name="visitado", required=false)
            protected CheckList visitado;

            public CheckList getVisitado()
            {
                return this.visitado;
            }

            public void setVisitado(CheckList value)
            {
                this.visitado = value;
            }

            @Element(name="carteleria", required=false)
            protected CheckList carteleria;

            public CheckList getCarteleria()
            {
                return this.carteleria;
            }

            public void setCarteleria(CheckList value)
            {
                this.carteleria = value;
            }

            @Element(name="pavimento", required=false)
            protected CheckList pavimento;

            public CheckList getPavimento()
            {
                return this.pavimento;
            }

            public void setPavimento(CheckList value)
            {
                this.pavimento = value;
            }

            @Element(name="vallado", required=false)
            protected CheckList vallado;

            public CheckList getVallado()
            {
                return this.vallado;
            }

            public void setVallado(CheckList value)
            {
                this.vallado = value;
            }

            @Element(name="juegos", required=false)
            protected CheckList juegos;

            public CheckList getJuegos()
            {
                return this.juegos;
            }

            public void setJuegos(CheckList value)
            {
                this.juegos = value;
            }

            @Element(name="papelera", required=false)
            protected CheckList papelera;

            public CheckList getPapelera()
            {
                return this.papelera;
            }

            public void setPapelera(CheckList value)
            {
                this.papelera = value;
            }

            @Element(name="banco", required=false)
            protected CheckList banco;

            public CheckList getBanco()
            {
                return this.banco;
            }

            public void setBanco(CheckList value)
            {
                this.banco = value;
            }
        }

        /**
         * Initialised empty, so a schema without resumenes yields an empty list. getResumenes
         * returns this same list, so changes made through it alter the schema.
         */
        @ElementList(name="resumenes", required=false)
        protected ArrayList<Resumen> resumenes = new ArrayList<Resumen>();

        public ArrayList<Resumen> getResumenes()
        {
            return this.resumenes;
        }

        public void setResumenes(ArrayList<Resumen> value)
        {
            this.resumenes = value;
        }

        /**
         * Raw content text returned by toString; null until setContent is called.
         */
        protected String content;

        /**
         * Ppp's calculation runs before onCalculate, and the scope must be the concrete parks
         * document or the cast throws ClassCastException.
         */
        public void calculate(Object scope)
        {
            super.calculate(scope);
            onCalculate((com.jalmetor.parquesinfantiles.documents.PppParques) scope);
        }

        public void setContent(String content)
        {
            this.content = content;
        }

        public String toString()
        {
            return this.content;
        }

        /**
         * Subclass hook called after the inherited calculation, with the scope already cast.
         */
        public abstract void onCalculate(com.jalmetor.parquesinfantiles.documents.PppParques scope);
    }

    /**
     * Tries this class's own operations first and delegates when none match. A constant added to
     * the enum would reach the empty switch below and do nothing unless a case is added for it.
     */
    public void executeCommand(String commandName)
    {
        Operation command = null;

        try
        {
            command = Operation.valueOf(commandName);
        }
        catch (IllegalArgumentException x)
        {
            // With no Operation constants, every name reaches this branch and is passed to Ppp.
            super.executeCommand(commandName);
            return;
        }

        switch (command)
        {
        }
    }
}
