/*
 * Extends the Ptap document with a parks variant. Its schema holds a list of Resumen entries, each
 * pairing a Term name and observations with boolean flags for the inspected items. Calculation
 * runs Ptap's schema logic before the subclass hook, and unknown command names fall through to
 * Ptap. getReferenciaDocumentosPo reads the referencia.documentos-po reference whose dynamic name
 * the constructor sets.
 */
package com.jalmetor.parquesinfantiles.proxies;

import com.jalmetor.documents.Ptap;
import com.jalmetor.proxies.ReferenciaDocumentosPo;

import java.util.ArrayList;
import java.util.List;

import org.monet.bpi.java.annotations.DefinitionOperation;
import org.monet.bpi.types.Term;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

public abstract class PtapParques<Schema extends PtapParques.Schema>
    extends Ptap
{
    List dummy;

    @DefinitionOperation(name="ptap-parques")
    public static enum Operation
    {
    }

    @Root(name="schema")
    public static abstract class Schema
        extends Ptap.Schema
    {
        /**
         * Per-item summary; unlike PppParques's Resumen, its checks are primitive booleans rather
         * than CheckList objects.
         */
        public static class Resumen
        {
            /**
             * nombre is a platform Term and observaciones is free text; both are null when their
             * elements are absent.
             */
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
             * Every flag is a primitive boolean with required=false, so an absent element reads as
             * false, the same as an explicit false; a reader cannot tell the two apart.
             */
            @Element(name="visitado", required=false)
            protected boolean visitado;

            public boolean getVisitado()
            {
                return this.visitado;
            }

            public void setVisitado(boolean value)
            {
                this.visitado = value;
            }

            /**
             * There is one conreparo flag per checked item name (carteleria, pavimento, vallado,
             * juegos, papelera, banco). They are independent fields, and no code here relates them
             * to each other or to visitado.
             */
            @Element(name="carteleriaconreparo", required=false)
            protected boolean carteleriaconreparo;

            public boolean getCarteleriaconreparo()
            {
                return this.carteleriaconreparo;
            }

            public void setCarteleriaconreparo(boolean value)
            {
                this.carteleriaconreparo = value;
            }

            @Element(name="pavimentoconreparo", required=false)
            protected boolean pavimentoconreparo;

            public boolean getPavimentoconreparo()
            {
                return this.pavimentoconreparo;
            }

            public void setPavimentoconreparo(boolean value)
            {
                this.pavimentoconreparo = value;
            }

            @Element(name="valladoconreparo", required=false)
            protected boolean valladoconreparo;

            public boolean getValladoconreparo()
            {
                return this.valladoconreparo;
            }

            public void setValladoconreparo(boolean value)
            {
                this.valladoconreparo = value;
            }

            @Element(name="juegosconreparo", required=false)
            protected boolean juegosconreparo;

            public boolean getJuegosconreparo()
            {
                return this.juegosconreparo;
            }

            public void setJuegosconreparo(boolean value)
            {
                this.juegosconreparo = value;
            }

            /**
             * juegosrt and juegosrta are separate flags; neither setter touches the other.
             */
            @Element(name="juegosrt", required=false)
            protected boolean juegosrt;

            public boolean getJuegosrt()
            {
                return this.juegosrt;
            }

            public void setJuegosrt(boolean value)
            {
                this.juegosrt = value;
            }

            @Element(name="juegosrta", required=false)
            protected boolean juegosrta;

            public boolean getJuegosrta()
            {
                return this.juegosrta;
            }

            public void setJuegosrta(boolean value)
            {
                this.juegosrta = value;
            }

            @Element(name="papeleraconreparo", required=false)
            protected boolean papeleraconreparo;

            public boolean getPapeleraconreparo()
            {
                return this.papeleraconreparo;
            }

            public void setPapeleraconreparo(boolean value)
            {
                this.papeleraconreparo = value;
            }

            @Element(name="bancoconreparo", required=false)
            protected boolean bancoconreparo;

            public boolean getBancoconreparo()
            {
                return this.bancoconreparo;
            }

            public void setBancoconreparo(boolean value)
            {
                this.bancoconreparo = value;
            }

            /**
             * falta and malestado are independent booleans as well, so both may be true at once.
             */
            @Element(name="falta", required=false)
            protected boolean falta;

            public boolean getFalta()
            {
                return this.falta;
            }

            public void setFalta(boolean value)
            {
                this.falta = value;
            }

            @Element(name="malestado", required=false)
            protected boolean malestado;

            public boolean getMalestado()
            {
                return this.malestado;
            }

            public void setMalestado(boolean value)
            {
                this.malestado = value;
            }
        }

        /**
         * Starts empty, so a missing resumenes element gives an empty list; the getter hands back
         * this same list, not a copy.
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
         * Text returned by toString; null until setContent is called.
         */
        protected String content;

        /**
         * Ptap's calculation runs first. The scope must be the concrete parks document, or the
         * cast throws ClassCastException before onCalculate runs.
         */
        public void calculate(Object scope)
        {
            super.calculate(scope);
            onCalculate((com.jalmetor.parquesinfantiles.documents.PtapParques) scope);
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
         * Hook for subclasses, called with the scope already cast after Ptap's calculation.
         */
        public abstract void onCalculate(com.jalmetor.parquesinfantiles.documents.PtapParques scope);
    }

    /**
     * Sets the dynamic name under the same key that getReferenciaDocumentosPo later resolves.
     */
    public PtapParques()
    {
        setDynamicName("referencia.documentos-po", "referencia.documentos-po");
    }

    /**
     * Looks the name up in the empty Operation enum. Enum.valueOf rejects every name with
     * IllegalArgumentException, so each command goes to Ptap. A null name throws
     * NullPointerException, which is not caught here.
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
            super.executeCommand(commandName);
            return;
        }

        switch (command)
        {
        }
    }

    /**
     * Resolves the referencia.documentos-po key, fetches that reference and casts it; a reference
     * of another type throws ClassCastException.
     */
    public ReferenciaDocumentosPo getReferenciaDocumentosPo()
    {
        return (ReferenciaDocumentosPo)
            this.getReference(resolve("referencia.documentos-po"));
    }
}
