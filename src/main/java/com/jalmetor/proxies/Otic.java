/*
 * Defines an abstract document proxy whose nested Schema binds a work-order record to XML through
 * Simple XML annotations. The schema holds scalar fields, a list of paired pictures and a list of
 * attached files, and every element is optional, so a partial document still binds. The outer
 * class resolves an operation name to its Operation constant before switching on it. The schema's
 * calculate step casts its context to the matching document entity and hands it to the subclass
 * hook onCalculate.
 */
package com.jalmetor.proxies;

import java.util.ArrayList;
import java.util.List;

import org.monet.bpi.java.annotations.DefinitionOperation;
import org.monet.bpi.types.DateTime;
import org.monet.bpi.types.File;
import org.monet.bpi.types.Picture;
import org.monet.bpi.types.Term;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * The type parameter named Schema hides the nested class of the same name inside this body, which
 * is why the bound spells out Otic.Schema. Subclasses fix the concrete schema type, while the
 * operation and form types are pinned here.
 */
public abstract class Otic<Schema extends Otic.Schema> extends com.jalmetor.documents.Ot<Schema,Otic.Operation,com.jalmetor.forms.FichaEncargoCi> {
	List dummy;
	
	/**
	 * Resolves operationStr by exact, case-sensitive constant name. A name that matches no
	 * constant is dropped silently, while a null name makes valueOf throw NullPointerException,
	 * which is not caught here.
	 */
	public void executeCommand(String operationStr) {
		Otic.Operation operation = null;
		
		try{
			operation = Otic.Operation.valueOf(operationStr);
		} catch(IllegalArgumentException exc) {
			return;
		} 
		
		switch(operation){
		}
	}
	
	@DefinitionOperation(name = "otic")
	public static enum Operation {
	}
	/**
	 * Each element has required = false, so a missing element leaves its field at its initial
	 * value: null for object fields, or the empty list built at declaration for the list fields.
	 */
	@Root(name = "schema")
	public static abstract class Schema extends com.jalmetor.documents.Ot.Schema {
		@Element(name = "codigo", required = false)
		protected String codigo;
		@Element(name = "objeto-actuacion", required = false)
		protected Term objetoActuacion;
		@Element(name = "prioridad", required = false)
		protected Term prioridad;
		@Element(name = "fecha-inicio", required = false)
		protected DateTime fechaInicio;
		@Element(name = "fecha-fin-limite", required = false)
		protected DateTime fechaFinLimite;
		@Element(name = "observaciones", required = false)
		protected String observaciones;
		@Element(name = "id-incidencia", required = false)
		protected String idIncidencia;
		@Element(name = "origen", required = false)
		protected Term origen;
		@Element(name = "fecha-incidencia", required = false)
		protected DateTime fechaIncidencia;
		@Element(name = "tipo-incidencia", required = false)
		protected Term tipoIncidencia;
		@Element(name = "descripcion", required = false)
		protected String descripcion;
		@Element(name = "imagen-incidencia", required = false)
		protected Picture imagenIncidencia;
		
		public String getCodigo() {
			return this.codigo;
		}
		public void setCodigo(String value) {
			this.codigo = value;
		}
		public Term getObjetoActuacion() {
			return this.objetoActuacion;
		}
		public void setObjetoActuacion(Term value) {
			this.objetoActuacion = value;
		}
		public Term getPrioridad() {
			return this.prioridad;
		}
		public void setPrioridad(Term value) {
			this.prioridad = value;
		}
		public DateTime getFechaInicio() {
			return this.fechaInicio;
		}
		public void setFechaInicio(DateTime value) {
			this.fechaInicio = value;
		}
		public DateTime getFechaFinLimite() {
			return this.fechaFinLimite;
		}
		public void setFechaFinLimite(DateTime value) {
			this.fechaFinLimite = value;
		}
		public String getObservaciones() {
			return this.observaciones;
		}
		public void setObservaciones(String value) {
			this.observaciones = value;
		}
		public String getIdIncidencia() {
			return this.idIncidencia;
		}
		public void setIdIncidencia(String value) {
			this.idIncidencia = value;
		}
		public Term getOrigen() {
			return this.origen;
		}
		public void setOrigen(Term value) {
			this.origen = value;
		}
		public DateTime getFechaIncidencia() {
			return this.fechaIncidencia;
		}
		public void setFechaIncidencia(DateTime value) {
			this.fechaIncidencia = value;
		}
		public Term getTipoIncidencia() {
			return this.tipoIncidencia;
		}
		public void setTipoIncidencia(Term value) {
			this.tipoIncidencia = value;
		}
		public String getDescripcion() {
			return this.descripcion;
		}
		public void setDescripcion(String value) {
			this.descripcion = value;
		}
		public Picture getImagenIncidencia() {
			return this.imagenIncidencia;
		}
		public void setImagenIncidencia(Picture value) {
			this.imagenIncidencia = value;
		}
		
		/**
		 * Entries are Imagenes pairs of two optional pictures. getAnexo returns this live list, so
		 * a caller's edits land in the schema, and setAnexo stores whatever reference it receives,
		 * null included.
		 */
		@ElementList(name = "anexo", required = false)
		protected ArrayList<Imagenes> anexo = new ArrayList<Imagenes>();
		public static class Imagenes {
			@Element(name = "imagen1", required = false)
			protected Picture imagen1;
			@Element(name = "imagen2", required = false)
			protected Picture imagen2;
			
			public Picture getImagen1() {
				return this.imagen1;
			}
			public void setImagen1(Picture value) {
				this.imagen1 = value;
			}
			public Picture getImagen2() {
				return this.imagen2;
			}
			public void setImagen2(Picture value) {
				this.imagen2 = value;
			}
		}
		public ArrayList<Imagenes> getAnexo() {
			return this.anexo;
		}
		public void setAnexo(ArrayList<Imagenes> value) {
			this.anexo = value;
		}
		
		@ElementList(name = "adjuntos-incidencia", required = false)
		protected ArrayList<File> adjuntosIncidencia = new ArrayList<File>();
		public ArrayList<File> getAdjuntosIncidencia() {
			return this.adjuntosIncidencia;
		}
		public void setAdjuntosIncidencia(ArrayList<File> value) {
			this.adjuntosIncidencia = value;
		}
		
		protected String content; 
		/**
		 * Runs the inherited calculation first and then casts context to the Otic document entity,
		 * so a subclass's onCalculate runs only after the base step returns. A context of another
		 * type throws ClassCastException before the hook is reached.
		 */
		@Override 
		public void calculate(Object context) {
			super.calculate(context);
			com.jalmetor.documents.Otic conceptualEntity = (com.jalmetor.documents.Otic)context;  
			this.onCalculate(conceptualEntity);
		}

		public abstract void onCalculate(com.jalmetor.documents.Otic conceptualEntity);
		
		@Override
		public void setContent(String content) {
			this.content = content;
		}
		
		/**
		 * Returns the string last passed to setContent, unchanged, or null if it was never set.
		 */
		@Override
		public String toString() {
			return this.content;
		}
	}	
}
