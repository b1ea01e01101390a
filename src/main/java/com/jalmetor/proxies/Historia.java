/*
 * Exposes "historia" form nodes, which belong to a Historial collection, through typed accessors.
 * These cover an image, a serial code, four link fields readable as a Link or a Term, a date, a
 * memo, a multiple file attachment field and the nested "propiedades" section. The Schema's
 * calculate snapshots the code, date, description and linked object as a Term, then passes the
 * form to onCalculate. Propiedades stores a conditioned flag as an indicator string and exposes a
 * multiple select list.
 */
package com.jalmetor.proxies;

import java.util.List;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPIFieldDate;
import org.monet.bpi.BPIFieldFile;
import org.monet.bpi.BPIFieldLink;
import org.monet.bpi.BPIFieldMemo;
import org.monet.bpi.BPIFieldMultiple;
import org.monet.bpi.BPIFieldPicture;
import org.monet.bpi.BPIFieldSelect;
import org.monet.bpi.BPIFieldSerial;
import org.monet.bpi.BPISchema;
import org.monet.bpi.java.BPIFieldSectionImpl;
import org.monet.bpi.java.BPINodeFormImpl;
import org.monet.bpi.java.annotations.DefinitionOperation;
import org.monet.bpi.java.annotations.Section;
import org.monet.bpi.types.DateTime;
import org.monet.bpi.types.File;
import org.monet.bpi.types.Link;
import org.monet.bpi.types.Picture;
import org.monet.bpi.types.Term;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

public abstract class Historia<Schema extends Historia.Schema> extends BPINodeFormImpl<Schema, Historia.Operation, com.jalmetor.collections.Historial> {

	List dummy;
	
	/**
	 * Only constant names pass valueOf. Operation is empty, so every non-null code is caught and
	 * returns with no effect, and a null code throws NullPointerException.
	 */
	public void executeCommand(String code) {
		Operation operation = null;
		try {
			operation = Operation.valueOf(code);
		} catch (java.lang.IllegalArgumentException ex) {
			return;
		}
		
		switch(operation) {
		}
	}
	
	public Historia() {
		// Registers the name that getReferenciaHistoria later passes to resolve.
		setDynamicName("referencia.historia", "referencia.historia");
	}
	
	// Links -------------------------------------------------------------------
	
	public ReferenciaHistoria getReferenciaHistoria() {
		return (ReferenciaHistoria)(Object)this.<ReferenciaHistoria>getReference(this.resolve("referencia.historia"));
	}
	
	// Fields ------------------------------------------------------------------
	
	public BPIFieldPicture getImagenHistorialField() {
		return (BPIFieldPicture)this.getField("historia", "imagen-historial");
	}
	
	public Picture getImagenHistorial() {
		return ((BPIFieldPicture)this.getField("historia", "imagen-historial")).get();
	}
	
	public void setImagenHistorial(Picture value) {
		this.getImagenHistorialField().set(value);
	}
			
	/**
	 * codigo is a serial field read and written as a String; in Schema.calculate it feeds both
	 * label and codigo.
	 */
	public BPIFieldSerial getCodigoField() {
		return (BPIFieldSerial)this.getField("historia", "codigo");
	}
	
	public String getCodigo() {
		return ((BPIFieldSerial)this.getField("historia", "codigo")).get();
	}
	
	public void setCodigo(String value) {
		this.getCodigoField().set(value);
	}
			
	public BPIFieldLink<BPIBaseNode<?>> getPadreField() {
		// Raw cast from getField; the generic parameter is unchecked, so a link field of a
		// different node type is not detected here.
		return (BPIFieldLink)this.getField("historia", "padre");
	}
	
	public Link getPadre() {
		// get returns an untyped value that is cast to Link; getPadreAsTerm reads the same field
		// as a Term instead.
		return (Link)((BPIFieldLink)this.getField("historia", "padre")).get();
	}
	
	public Term getPadreAsTerm() {
		return ((BPIFieldLink)this.getField("historia", "padre")).getAsTerm();
	}
	
	public void setPadre(Link value) {
		this.getPadreField().set(value);
	}
			
	public BPIFieldLink<BPIBaseNode<?>> getMovidoAField() {
		return (BPIFieldLink)this.getField("historia", "movido-a");
	}
	
	public Link getMovidoA() {
		return (Link)((BPIFieldLink)this.getField("historia", "movido-a")).get();
	}
	
	public Term getMovidoAAsTerm() {
		return ((BPIFieldLink)this.getField("historia", "movido-a")).getAsTerm();
	}
	
	public void setMovidoA(Link value) {
		this.getMovidoAField().set(value);
	}
			
	public BPIFieldLink<BPIBaseNode<?>> getRecibidoDeField() {
		return (BPIFieldLink)this.getField("historia", "recibido-de");
	}
	
	public Link getRecibidoDe() {
		return (Link)((BPIFieldLink)this.getField("historia", "recibido-de")).get();
	}
	
	public Term getRecibidoDeAsTerm() {
		return ((BPIFieldLink)this.getField("historia", "recibido-de")).getAsTerm();
	}
	
	public void setRecibidoDe(Link value) {
		this.getRecibidoDeField().set(value);
	}
			
	public BPIFieldLink<BPIBaseNode<?>> getObjetoActuacionField() {
		return (BPIFieldLink)this.getField("historia", "objeto-actuacion");
	}
	
	public Link getObjetoActuacion() {
		return (Link)((BPIFieldLink)this.getField("historia", "objeto-actuacion")).get();
	}
	
	public Term getObjetoActuacionAsTerm() {
		return ((BPIFieldLink)this.getField("historia", "objeto-actuacion")).getAsTerm();
	}
	
	public void setObjetoActuacion(Link value) {
		this.getObjetoActuacionField().set(value);
	}
			
	public BPIFieldDate getFechaField() {
		return (BPIFieldDate)this.getField("historia", "fecha");
	}
	
	public DateTime getFecha() {
		return ((BPIFieldDate)this.getField("historia", "fecha")).get();
	}
	
	public void setFecha(DateTime value) {
		this.getFechaField().set(value);
	}
			
	public BPIFieldMemo getDescripcionField() {
		return (BPIFieldMemo)this.getField("historia", "descripcion");
	}
	
	public String getDescripcion() {
		return ((BPIFieldMemo)this.getField("historia", "descripcion")).get();
	}
	
	public void setDescripcion(String value) {
		this.getDescripcionField().set(value);
	}
			
	public Propiedades getPropiedadesField() {
		// The section comes back as the Propiedades class declared below, which gives access to
		// its conditioned flag and its propiedad list.
		return (Propiedades)this.getField("historia", "propiedades"); 
	}
		
	public BPIFieldMultiple<BPIFieldFile, File> getAdjuntosField() {
		// Raw cast; each element is a file field whose value is a File.
		return (BPIFieldMultiple)this.getField("historia", "adjuntos");
	}
		
	// Enumerations ------------------------------------------------------------
	
	@DefinitionOperation(name = "historia")
	public static enum Operation {

	}
	
	// Schema ------------------------------------------------------------------
	
	@Root(name = "schema")
	public static abstract class Schema implements BPISchema {		
		@Element(name = "label", required = false)
		protected String label;
		
		@Element(name = "codigo", required = false)
		protected String codigo;
		
		/**
		 * Date elements are bound as the platform DateTime type.
		 */
		@Element(name = "fecha", required = false)
		protected DateTime fecha;
		
		@Element(name = "descripcion", required = false)
		protected String descripcion;
		
		/**
		 * calculate fills this from the objeto-actuacion link as a Term, not from a field of its
		 * own name.
		 */
		@Element(name = "componente", required = false)
		protected Term componente;
		
		/**
		 * calculate never assigns this element, so it keeps its deserialized or explicitly set
		 * value.
		 */
		@Element(name = "propiedades-texto", required = false)
		protected String propiedadesTexto;
		
		protected String content;
		
		public String getLabel() {
			return this.label;
		}
		
		public void setLabel(String value) {
			this.label = value;
		}
		
		
		public String getCodigo() {
			return this.codigo;
		}
		
		public void setCodigo(String value) {
			this.codigo = value;
		}
		
		
		public DateTime getFecha() {
			return this.fecha;
		}
		
		public void setFecha(DateTime value) {
			this.fecha = value;
		}
		
		
		public String getDescripcion() {
			return this.descripcion;
		}
		
		public void setDescripcion(String value) {
			this.descripcion = value;
		}
		
		
		public Term getComponente() {
			return this.componente;
		}
		
		public void setComponente(Term value) {
			this.componente = value;
		}
		
		
		public String getPropiedadesTexto() {
			return this.propiedadesTexto;
		}
		
		public void setPropiedadesTexto(String value) {
			this.propiedadesTexto = value;
		}
		
		
		public abstract void onCalculate(com.jalmetor.forms.Historia form);
		
		/**
		 * The form must be a com.jalmetor.forms.Historia, or the cast throws ClassCastException.
		 */
		public void calculate(Object form) {
			com.jalmetor.forms.Historia scope = (com.jalmetor.forms.Historia)form;
			

			// The serial code feeds both label and codigo, each falling back to "Sin codigo" when
			// null or empty. A node with code "H-7" gets "H-7" in both, and one without a code
			// gets "Sin codigo" in both.
			this.label = scope.getCodigoField().get();
			if (this.label == null || this.label.isEmpty())
				this.label = "Sin codigo";
			this.codigo = scope.getCodigoField().get();
			if (this.codigo == null || this.codigo.isEmpty())
				this.codigo = "Sin codigo";
			this.fecha = scope.getFechaField().get();
			this.descripcion = scope.getDescripcionField().get();
			// Stores the linked object in the Term form that the componente element declares, not
			// as a Link.
			this.componente = scope.getObjetoActuacionField().getAsTerm();

			// Called after all the copies, so the subclass sees the new values and can override
			// them.
			onCalculate (scope);
		}
		
		public void setContent(String content) {
			this.content = content;
		}
		
		@Override
		public String toString() {
			return this.content;
		}
	}
	
	// Sections ----------------------------------------------------------------
	
	@Section(name = "propiedades", definition = "historia")
	public static class Propiedades extends BPIFieldSectionImpl {
		/**
		 * The flag is kept as an indicator string: any non-empty value means true, and null or ""
		 * means false.
		 */
		public boolean isConditioned() {
			String value = this.getIndicatorValue("conditioned");
			
			if (value == null || value.isEmpty())
				return false;
			
			return true;
		}
		
		public void setCondition(boolean value) {
			// Writes "conditioned" for true and "" for false, which isConditioned reads back as
			// true and false.
			if (value)
				this.setIndicatorValue("conditioned", "conditioned");
			else
				this.setIndicatorValue("conditioned", "");
		}
		
			
		public BPIFieldMultiple<BPIFieldSelect, Term> getPropiedadField() {
			// Looks the list up under the "historia" definition with field name "propiedad"; each
			// element is a select field holding a Term.
			return (BPIFieldMultiple)this.getField("historia", "propiedad");
		}
			
	}
}
