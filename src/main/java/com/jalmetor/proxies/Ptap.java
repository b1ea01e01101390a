/*
 * Defines an abstract proxy node for the "ptap" document definition, plus its nested Schema, which
 * Simple XML binds to a <schema> element. The schema holds header data (label, codigo, dates,
 * cuadrilla, a responsable with signature) and cost figures, which appear both inside a Costes
 * block and directly on the schema. It also holds four repeatable lists: actuaciones, esfuerzos,
 * consumibles and repuestos. Calculation enters through calculate(scope), which runs the parent
 * schema's calculation before handing the scope to the subclass hook onCalculate. The node
 * constructor registers the dynamic name that getReferenciaDocumentosPo later resolves, and
 * executeCommand parses command strings against the empty Operation enum.
 */
package com.jalmetor.proxies;

import java.util.ArrayList;
import java.util.List;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.java.annotations.DefinitionOperation;
import org.monet.bpi.types.CheckList;
import org.monet.bpi.types.DateTime;
import org.monet.bpi.types.Picture;
import org.monet.bpi.types.Term;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * The Schema type parameter is bounded by the nested Schema below, so any concrete subclass must
 * supply a schema that extends it; Operation fills the operation slot of the parent's type
 * parameters and BPIBaseNode<?> the third.
 */
public abstract class Ptap<Schema extends Ptap.Schema> extends com.jalmetor.documents.Pt<Schema, Ptap.Operation, BPIBaseNode<?>> {
	/**
	 * The enum declares no constants, so Operation.valueOf cannot succeed for any name and
	 * executeCommand never reaches its switch.
	 */
	@DefinitionOperation(name = "ptap")
	public static enum Operation{
	}

	/**
	 * Every mapped element below uses required=false, so a missing element leaves its field at its
	 * initial value when the class is read from XML. That means null for object fields, false for
	 * the primitive facturable flags, and an empty list for the four list fields.
	 */
	@Root(name = "schema")
	public static abstract class Schema
		extends com.jalmetor.documents.Pt.Schema  
	{
		/**
		 * Subclasses put their document-specific calculation here; it receives the scope already
		 * cast, and only after the parent calculation has finished.
		 */
		public abstract void onCalculate(com.jalmetor.documents.Ptap scope);
		
		@Override
		public void calculate(Object scope) {
			// Running the parent calculation first means onCalculate sees whatever the parent has
			// already computed or updated on this schema.
			super.calculate(scope);
			// The cast assumes the caller always passes a com.jalmetor.documents.Ptap; any other
			// scope throws ClassCastException before onCalculate runs.
			this.onCalculate((com.jalmetor.documents.Ptap) scope);	
		}

		/**
		 * Not annotated, so Simple XML neither reads nor writes it; it only holds whatever was
		 * last passed to setContent.
		 */
		protected String content;

		// Content methods
		
		@Override
		public void setContent(String value) {
			this.content = value;
		}
		
		/**
		 * Returns the raw stored content rather than a rendering of the fields, so it yields null
		 * until setContent has been called.
		 */
		@Override
		public String toString() {
			return this.content;
		}
			
		// Label ...
		
		@Element(name = "label", required = false)
		protected String label;
		
		public String getLabel() {
			return this.label;
		}
		
		public void setLabel(String value) {
			this.label = value;
		}
		
		// Codigo ...
		
		@Element(name = "codigo", required = false)
		protected String codigo;
		
		public String getCodigo() {
			return this.codigo;
		}
		
		public void setCodigo(String value) {
			this.codigo = value;
		}
		
		// Fecha de ejecución ..
		
		@Element(name = "fecha-ejecucion", required = false)
		protected DateTime fechaEjecucion;
		
		public DateTime getFechaEjecucion() {
			return this.fechaEjecucion;
		}
		
		public void setFechaEjecucion(DateTime value) {
			this.fechaEjecucion = value;
		}
		
		// Cuadrilla ...
		
		@Element(name = "cuadrilla", required = false)
		protected Term cuadrilla;
		
		/**
		 * The crew is held as a Term rather than free text, so it carries whatever a Term holds,
		 * not only a display name.
		 */
		public Term getCuadrilla() {
			return this.cuadrilla;
		}
		
		public void setCuadrilla(Term value) {
			this.cuadrilla = value;
		}
		
		// Responsable ...

        public static class Responsable {
			/**
			 * Responsable is serialised as a nested <responsable> element. Its nombre, fecha-firma
			 * and imagen-firma names repeat names used directly on Schema, but nesting keeps them
			 * as separate values.
			 */
			@Element(name = "nombre", required = false)
			protected String nombre;

			public String getNombre() {
				return this.nombre;
			}

			public void setNombre(String value) {
				this.nombre = value;
			}
			// Fecha y firma  ...
			
			@Element(name = "fecha-firma", required = false)
			protected DateTime fechaFirma;
			
			public DateTime getFechaFirma() {
				return this.fechaFirma;
			}
			
			public void setFechaFirma(DateTime value) {
				this.fechaFirma = value;
			}
			
			// Imagen firma ...
			
			@Element(name = "imagen-firma", required = false)
			protected Picture imagenFirma;
			
			public Picture getImagenFirma() {
				return this.imagenFirma;
			}
			
			public void setImagenFirma(Picture value) {
				this.imagenFirma = value;
			}

		}
		
		/**
		 * Null when the XML has no <responsable> element or nothing has set it, so callers must
		 * check it before reading the name or signature.
		 */
		@Element(name = "responsable", required = false)
		protected Responsable responsable;
		
		public Responsable getResponsable() {
			return this.responsable;
		}
		
		public void setResponsable(Responsable value) {
			this.responsable = value;
		}
		
		// Nombre ...
		
		@Element(name = "nombre", required = false)
		protected String nombre;
		
		/**
		 * This top-level nombre is independent of Responsable.nombre; setting one never changes
		 * the other.
		 */
		public String getNombre() {
			return this.nombre;
		}
		
		public void setNombre(String value) {
			this.nombre = value;
		}
		
		// Fecha ...
		
		@Element(name = "fecha", required = false)
		protected DateTime fecha;
		
		public DateTime getFecha() {
			return this.fecha;
		}
		
		public void setFecha(DateTime value) {
			this.fecha = value;
		}
		
		// Fecha de firma  ...
		
		@Element(name = "fecha-firma", required = false)
		protected DateTime fechaFirma;
		
		/**
		 * The schema-level signature date and picture are separate from those inside responsable,
		 * even though the XML element names match.
		 */
		public DateTime getFechaFirma() {
			return this.fechaFirma;
		}
		
		public void setFechaFirma(DateTime value) {
			this.fechaFirma = value;
		}
		
		// Imagen firma ...
		
		@Element(name = "imagen-firma", required = false)
		protected Picture imagenFirma;
		
		public Picture getImagenFirma() {
			return this.imagenFirma;
		}
		
		public void setImagenFirma(Picture value) {
			this.imagenFirma = value;
		}
		
		// Unidad de negocio
		
		@Element(name = "unidad-de-negocio", required = false)
		protected String unidadDeNegocio;
		
		public String getUnidadDeNegocio() {
			return this.unidadDeNegocio;
		}
		
		public void setUnidadDeNegocio(String value) {
			this.unidadDeNegocio = value;
		}
		
		// Objetos actuacion ...

		public static class Actuacion {
			/**
			 * Each Actuacion pairs a Term name with a CheckList of operations and free-text
			 * observaciones; all three may be null when their elements are absent.
			 */
			@Element(name = "nombre", required = false)
			protected Term nombre;

			public Term getNombre() {
				return this.nombre;
			}

			public void setNombre(Term value) {
				this.nombre = value;
			}

			@Element(name = "operaciones", required = false)
			protected CheckList operaciones;

			public CheckList getOperaciones() {
				return this.operaciones;
			}

			public void setOperaciones(CheckList value) {
				this.operaciones = value;
			}

			@Element(name = "observaciones", required = false)
			protected String observaciones;

			public String getObservaciones() {
				return this.observaciones;
			}

			public void setObservaciones(String value) {
				this.observaciones = value;
			}

		}

		/**
		 * Starts as an empty list, so a new schema can be appended to without a null check; after
		 * reading, it holds one Actuacion per entry in <objetos-actuacion>.
		 */
		@ElementList(name = "objetos-actuacion", required = false)
		protected ArrayList<Actuacion> objetosActuacion = new ArrayList<Actuacion>();
		
		/**
		 * Returns the live list, not a copy, so adding or removing entries here changes what the
		 * schema serialises.
		 */
		public ArrayList<Actuacion> getObjetosActuacion() {
			return this.objetosActuacion;
		}
		
		/**
		 * Stores the given reference as is; passing null makes getObjetosActuacion return null
		 * instead of an empty list.
		 */
		public void setObjetosActuacion(ArrayList<Actuacion> value) {
			this.objetosActuacion = value;
		}
		
		// Costes ...
		
		public static class Costes {
			// Consumible ...
			
			@Element(name = "consumible", required = false)
			protected org.monet.bpi.types.Number consumible;
			
			/**
			 * Costes groups eight figures in pairs, each amount next to its facturable
			 * counterpart, under a <costes> element. Schema repeats the same eight element names
			 * at top level as separate fields, and nothing here keeps the two sets in step.
			 */
			public org.monet.bpi.types.Number getConsumible() {
				return this.consumible;
			}
			
			public void setConsumible(org.monet.bpi.types.Number value) {
				this.consumible = value;
			}
			
			// Consumible facturable ...
			
			@Element(name = "consumible-facturable", required = false)
			protected org.monet.bpi.types.Number consumibleFacturable;
			
			public org.monet.bpi.types.Number getConsumibleFacturable() {
				return this.consumibleFacturable;
			}
			
			public void setConsumibleFacturable(org.monet.bpi.types.Number value) {
				this.consumibleFacturable = value;
			}
			
			// Repuesto ...
			
			@Element(name = "repuesto", required = false)
			protected org.monet.bpi.types.Number repuesto;
			
			public org.monet.bpi.types.Number getRepuesto() {
				return this.repuesto;
			}
			
			public void setRepuesto(org.monet.bpi.types.Number value) {
				this.repuesto = value;
			}
			
			// Repuesto facturable ...
			
			@Element(name = "repuesto-facturable", required = false)
			protected org.monet.bpi.types.Number repuestoFacturable;
			
			public org.monet.bpi.types.Number getRepuestoFacturable() {
				return this.repuestoFacturable;
			}
			
			public void setRepuestoFacturable(org.monet.bpi.types.Number value) {
				this.repuestoFacturable = value;
			}
			
			// Esfuerzo ...
			
			@Element(name = "esfuerzo", required = false)
			protected org.monet.bpi.types.Number esfuerzo;
			
			public org.monet.bpi.types.Number getEsfuerzo() {
				return this.esfuerzo;
			}
			
			public void setEsfuerzo(org.monet.bpi.types.Number value) {
				this.esfuerzo = value;
			}
			
			// Esfuerzo facturable ...
			
			@Element(name = "esfuerzo-facturable", required = false)
			protected org.monet.bpi.types.Number esfuerzoFacturable;
			
			public org.monet.bpi.types.Number getEsfuerzoFacturable() {
				return this.esfuerzoFacturable;
			}
			
			public void setEsfuerzoFacturable(org.monet.bpi.types.Number value) {
				this.esfuerzoFacturable = value;
			}
			
			// Total ...
			
			@Element(name = "total", required = false)
			protected org.monet.bpi.types.Number total;
			
			public org.monet.bpi.types.Number getTotal() {
				return this.total;
			}
			
			public void setTotal(org.monet.bpi.types.Number value) {
				this.total = value;
			}
			
			// Total facturable ...
			
			@Element(name = "total-facutrable", required = false)
			protected org.monet.bpi.types.Number totalFacutrable;
			
			/**
			 * The element name and the field name both use the spelling totalFacutrable, so XML
			 * must use "total-facutrable" exactly for the value to bind.
			 */
			public org.monet.bpi.types.Number getTotalFacutrable() {
				return this.totalFacutrable;
			}
			
			public void setTotalFacutrable(org.monet.bpi.types.Number value) {
				this.totalFacutrable = value;
			}
		}
		
		/**
		 * Null unless the XML contains <costes> or it is set explicitly, while the top-level
		 * figures below can still be present on their own.
		 */
		@Element(name = "costes", required = false)
		protected Costes costes;
		
		public Costes getCostes() {
			return this.costes;
		}
		
		public void setCostes(Costes value) {
			this.costes = value;
		}
		
		// Consumible ...
		
		@Element(name = "consumible", required = false)
		protected org.monet.bpi.types.Number consumible;
		
		/**
		 * This top-level figure lives on Schema itself, independent of the field with the same
		 * element name inside Costes.
		 */
		public org.monet.bpi.types.Number getConsumible() {
			return this.consumible;
		}
		
		public void setConsumible(org.monet.bpi.types.Number value) {
			this.consumible = value;
		}
		
		// Consumible facturable ...
		
		@Element(name = "consumible-facturable", required = false)
		protected org.monet.bpi.types.Number consumibleFacturable;
		
		public org.monet.bpi.types.Number getConsumibleFacturable() {
			return this.consumibleFacturable;
		}
		
		public void setConsumibleFacturable(org.monet.bpi.types.Number value) {
			this.consumibleFacturable = value;
		}
		
		// Repuesto ...
		
		@Element(name = "repuesto", required = false)
		protected org.monet.bpi.types.Number repuesto;
		
		public org.monet.bpi.types.Number getRepuesto() {
			return this.repuesto;
		}
		
		public void setRepuesto(org.monet.bpi.types.Number value) {
			this.repuesto = value;
		}
		
		// Repuesto facturable ...
		
		@Element(name = "repuesto-facturable", required = false)
		protected org.monet.bpi.types.Number repuestoFacturable;
		
		public org.monet.bpi.types.Number getRepuestoFacturable() {
			return this.repuestoFacturable;
		}
		
		public void setRepuestoFacturable(org.monet.bpi.types.Number value) {
			this.repuestoFacturable = value;
		}
		
		// Esfuerzo ...
		
		@Element(name = "esfuerzo", required = false)
		protected org.monet.bpi.types.Number esfuerzo;
		
		public org.monet.bpi.types.Number getEsfuerzo() {
			return this.esfuerzo;
		}
		
		public void setEsfuerzo(org.monet.bpi.types.Number value) {
			this.esfuerzo = value;
		}
		
		// Esfuerzo facturable ...
		
		@Element(name = "esfuerzo-facturable", required = false)
		protected org.monet.bpi.types.Number esfuerzoFacturable;
		
		public org.monet.bpi.types.Number getEsfuerzoFacturable() {
			return this.esfuerzoFacturable;
		}
		
		public void setEsfuerzoFacturable(org.monet.bpi.types.Number value) {
			this.esfuerzoFacturable = value;
		}
		
		// Total ...
		
		@Element(name = "total", required = false)
		protected org.monet.bpi.types.Number total;
		
		public org.monet.bpi.types.Number getTotal() {
			return this.total;
		}
		
		public void setTotal(org.monet.bpi.types.Number value) {
			this.total = value;
		}
		
		// Total facturable ...
		
		@Element(name = "total-facutrable", required = false)
		protected org.monet.bpi.types.Number totalFacutrable;
		
		/**
		 * Uses the same "total-facutrable" element name as in Costes; renaming one without the
		 * other would make the two sets bind differently.
		 */
		public org.monet.bpi.types.Number getTotalFacutrable() {
			return this.totalFacutrable;
		}
		
		public void setTotalFacutrable(org.monet.bpi.types.Number value) {
			this.totalFacutrable = value;
		}
		
		// Esfuerzos ...
		
		public static class Esfuerzo {
			// Nombre ...
			
			@Element(name = "nombre", required = false)
			protected String nombre;
			
			/**
			 * Each Esfuerzo entry records a name, hours and hourly cost as BPI Numbers, plus a
			 * flag marking whether it is billable.
			 */
			public String getNombre() {
				return this.nombre;
			}
			
			public void setNombre(String value) {
				this.nombre = value;
			}
			
			// Horas ...
			
			@Element(name = "horas", required = false)
			protected org.monet.bpi.types.Number horas;
			
			public org.monet.bpi.types.Number getHoras() {
				return this.horas;
			}
			
			public void setHoras(org.monet.bpi.types.Number value) {
				this.horas = value;
			}
			
			// Coste hora ...
			
			@Element(name = "coste-hora", required = false)
			protected org.monet.bpi.types.Number costeHora;
			
			public org.monet.bpi.types.Number getCosteHora() {
				return this.costeHora;
			}
			
			public void setCosteHora(org.monet.bpi.types.Number value) {
				this.costeHora = value;
			}
			
			// Facturable ...
			
			@Element(name = "facturable", required = false)
			protected boolean facturable;
			
			/**
			 * The flag is a primitive, so an absent <facturable> element reads as false rather
			 * than as unknown.
			 */
			public boolean getFacturable() {
				return this.facturable;
			}
			
			public void setFacturable(boolean value) {
				this.facturable = value;
			}
		}
		
		/**
		 * Like the other lists, it starts empty and the getter hands out the live list that is
		 * serialised under <esfuerzos>.
		 */
		@ElementList(name = "esfuerzos", required = false)
		protected ArrayList<Esfuerzo> esfuerzos = new ArrayList<Esfuerzo>();
		
		public ArrayList<Esfuerzo> getEsfuerzos() {
			return this.esfuerzos;
		}
		
		public void setEsfuerzos(ArrayList<Esfuerzo> value) {
			this.esfuerzos = value;
		}
		
		// Consumibles ...
		
		public static class Consumible {
			// Nombre ...
			
			@Element(name = "nombre", required = false)
			protected String nombre;
			
			/**
			 * Consumible carries a quantity and a unit cost plus the billable flag; Repuesto below
			 * has the same shape but is a separate type, so each list keeps its own element names.
			 */
			public String getNombre() {
				return this.nombre;
			}
			
			public void setNombre(String value) {
				this.nombre = value;
			}
			
			// Cantidad ...
			
			@Element(name = "cantidad", required = false)
			protected org.monet.bpi.types.Number cantidad;
			
			public org.monet.bpi.types.Number getCantidad() {
				return this.cantidad;
			}
			
			public void setCantidad(org.monet.bpi.types.Number value) {
				this.cantidad = value;
			}
			
			// Coste unidad ...
			
			@Element(name = "coste-unidad", required = false)
			protected org.monet.bpi.types.Number costeUnidad;
			
			public org.monet.bpi.types.Number getCosteUnidad() {
				return this.costeUnidad;
			}
			
			public void setCosteUnidad(org.monet.bpi.types.Number value) {
				this.costeUnidad = value;
			}
			
			// Facturable ...

			@Element(name = "facturable", required = false)
			protected boolean facturable;
			
			public boolean getFacturable() {
				return this.facturable;
			}
			
			public void setFacturable(boolean value) {
				this.facturable = value;
			}
		}
		
		/**
		 * Starts empty; the setter below stores its argument as is, so a null replaces the empty
		 * default.
		 */
		@ElementList(name = "consumibles", required = false)
		protected ArrayList<Consumible> consumibles = new ArrayList<Consumible>();
		
		public ArrayList<Consumible> getConsumibles() {
			return this.consumibles;
		}

		public void setConsumibles(ArrayList<Consumible> value) {
			this.consumibles = value;
		}
		
		// Repuestos ...
		
		public static class Repuesto {
			// Nombre ...
			
			@Element(name = "nombre", required = false)
			protected String nombre;
			
			/**
			 * Mirrors Consumible field for field, but entries live in the separate <repuestos>
			 * list.
			 */
			public String getNombre() {
				return this.nombre;
			}
			
			public void setNombre(String value) {
				this.nombre = value;
			}
			
			// Cantidad ...
			
			@Element(name = "cantidad", required = false)
			protected org.monet.bpi.types.Number cantidad;
			
			public org.monet.bpi.types.Number getCantidad() {
				return this.cantidad;
			}
			
			public void setCantidad(org.monet.bpi.types.Number value) {
				this.cantidad = value;
			}
			
			// Coste unidad ...
			
			@Element(name = "coste-unidad", required = false)
			protected org.monet.bpi.types.Number costeUnidad;
			
			public org.monet.bpi.types.Number getCosteUnidad() {
				return this.costeUnidad;
			}
			
			public void setCosteUnidad(org.monet.bpi.types.Number value) {
				this.costeUnidad = value;
			}
			
			// Facturable ...
			
			@Element(name = "facturable", required = false)
			protected boolean facturable;
			
			public boolean getFacturable() {
				return this.facturable;
			}
			
			public void setFacturable(boolean value) {
				this.facturable = value;
			}
		}
		
		/**
		 * Starts empty and, like the other list fields, is exposed directly by its getter with no
		 * defensive copy.
		 */
		@ElementList(name = "repuestos", required = false)
		protected ArrayList<Repuesto> repuestos = new ArrayList<Repuesto>();
		
		public ArrayList<Repuesto> getRepuestos() {
			return this.repuestos;
		}
		
		public void setRepuestos(ArrayList<Repuesto> value) {
			this.repuestos = value;
		}

	}

	/**
	 * Registers "referencia.documentos-po" as a dynamic name mapped to itself. Every instance does
	 * this on construction, so the key is known by the time getReferenciaDocumentosPo resolves it.
	 */
	public Ptap() {
		this.setDynamicName("referencia.documentos-po", "referencia.documentos-po");
	}

	public ReferenciaDocumentosPo getReferenciaDocumentosPo(){
		// Resolves the key through the dynamic-name mapping set in the constructor, fetches that
		// reference and casts it; a reference of any other type throws ClassCastException.
		return (ReferenciaDocumentosPo) this.getReference(this.resolve("referencia.documentos-po"));
	}
	
	public void executeCommand(String command){
		Operation op;
		try{
			// Because Operation has no constants, any non-null string throws
			// IllegalArgumentException and the method returns; a null command makes valueOf throw
			// NullPointerException, which this catch does not handle.
			op = Operation.valueOf(command);
		}catch(IllegalArgumentException e){
			return;
		}
		// Empty because the enum is empty; a constant added to Operation only has an effect once a
		// matching case is added here.
		switch(op){
		}
	}

	List dummy;
}
