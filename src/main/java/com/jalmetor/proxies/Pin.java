/*
 * Defines an abstract proxy for a document whose nested Schema binds its XML through Simple XML
 * annotations. The schema covers a picture, a list of picture pairs, classification terms, dates,
 * the originating party as one nested element and again as separate flat elements, two boolean
 * flags, register references, a description and attached files. The outer class maps an operation
 * name onto its Operation enum, and calculate casts the context to the Pin document entity and
 * passes it to the subclass hook onCalculate. This schema implements BPISchema directly rather
 * than extending a base schema, so no inherited calculation runs first.
 */
package com.jalmetor.proxies;

import java.util.ArrayList;
import java.util.List;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPISchema;
import org.monet.bpi.java.BPINodeDocumentImpl;
import org.monet.bpi.java.annotations.DefinitionOperation;
import org.monet.bpi.types.DateTime;
import org.monet.bpi.types.File;
import org.monet.bpi.types.Picture;
import org.monet.bpi.types.Term;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * The type parameter Schema hides the nested class in this body, hence Pin.Schema in the bound.
 * The base is the platform's node-document implementation, with BPIBaseNode<?> as its third type
 * argument rather than a form type.
 */
public abstract class Pin<Schema extends Pin.Schema> extends BPINodeDocumentImpl<Schema,Pin.Operation,BPIBaseNode<?>> {
	List dummy;
	
	/**
	 * Looks up operationStr by exact constant name. An unknown name returns quietly, but a null
	 * name makes valueOf throw NullPointerException, which escapes this method.
	 */
	public void executeCommand(String operationStr) {
		Pin.Operation operation = null;
		
		try{
			operation = Pin.Operation.valueOf(operationStr);
		} catch(IllegalArgumentException exc) {
			return;
		} 
		
		switch(operation){
		}
	}
	
	@DefinitionOperation(name = "pin")
	public static enum Operation {
	}
	/**
	 * Every element is optional (required = false). A missing element leaves its field at its
	 * initial value: null for object fields, false for the two boolean fields and the pre-built
	 * empty list for each list.
	 */
	@Root(name = "schema")
	public static abstract class Schema implements BPISchema {
		@Element(name = "imagen-incidencia", required = false)
		protected Picture imagenIncidencia;
		
		public Picture getImagenIncidencia() {
			return this.imagenIncidencia;
		}
		public void setImagenIncidencia(Picture value) {
			this.imagenIncidencia = value;
		}
		
		/**
		 * Each entry is an Imagenes holder with two optional pictures. The getter returns the live
		 * list, so edits through it change the schema, and the setter keeps the given reference,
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
		
		@Element(name = "objeto-actuacion", required = false)
		protected Term objetoActuacion;
		public Term getObjetoActuacion() {
			return this.objetoActuacion;
		}
		public void setObjetoActuacion(Term value) {
			this.objetoActuacion = value;
		}
		
		@Element(name = "fecha-creacion", required = false)
		protected DateTime fechaCreacion;
		public DateTime getFechaCreacion() {
			return this.fechaCreacion;
		}
		public void setFechaCreacion(DateTime value) {
			this.fechaCreacion = value;
		}
		
		@Element(name = "fecha-incidencia", required = false)
		protected DateTime fechaIncidencia;
		public DateTime getFechaIncidencia() {
			return this.fechaIncidencia;
		}
		public void setFechaIncidencia(DateTime value) {
			this.fechaIncidencia = value;
		}
		
		@Element(name = "origen", required = false)
		protected Term origen;
		public Term getOrigen() {
			return this.origen;
		}
		public void setOrigen(Term value) {
			this.origen = value;
		}
		
		/**
		 * Nested element holding the party's details as child elements. The flat origen-parte-*
		 * elements below carry the same kinds of data as separate top-level elements; nothing in
		 * this class copies between the two forms, so setting one leaves the other unchanged.
		 */
		@Element(name = "origen-parte", required = false)
		protected OrigenParte origenParte;
		/**
		 * Plain holder whose nine optional string elements map one to one onto its fields; a
		 * missing element leaves its field null.
		 */
		public static class OrigenParte {
			@Element(name = "nombre", required = false)
			protected String nombre;
			@Element(name = "nif", required = false)
			protected String nif;
			@Element(name = "correo-electronico", required = false)
			protected String correoElectronico;
			@Element(name = "direccion", required = false)
			protected String direccion;
			@Element(name = "localidad", required = false)
			protected String localidad;
			@Element(name = "provincia", required = false)
			protected String provincia;
			@Element(name = "pais", required = false)
			protected String pais;
			@Element(name = "telefono", required = false)
			protected String telefono;
			@Element(name = "codigo-postal", required = false)
			protected String codigoPostal;
			
			public String getNombre() {
				return this.nombre;
			}
			public void setNombre(String value) {
				this.nombre = value;
			}
			public String getNif() {
				return this.nif;
			}
			public void setNif(String value) {
				this.nif = value;
			}
			public String getCorreoElectronico() {
				return this.correoElectronico;
			}
			public void setCorreoElectronico(String value) {
				this.correoElectronico = value;
			}
			public String getDireccion() {
				return this.direccion;
			}
			public void setDireccion(String value) {
				this.direccion = value;
			}
			public String getLocalidad() {
				return this.localidad;
			}
			public void setLocalidad(String value) {
				this.localidad = value;
			}
			public String getProvincia() {
				return this.provincia;
			}
			public void setProvincia(String value) {
				this.provincia = value;
			}
			public String getPais() {
				return this.pais;
			}
			public void setPais(String value) {
				this.pais = value;
			}
			public String getTelefono() {
				return this.telefono;
			}
			public void setTelefono(String value) {
				this.telefono = value;
			}
			public String getCodigoPostal() {
				return this.codigoPostal;
			}
			public void setCodigoPostal(String value) {
				this.codigoPostal = value;
			}
		}
		public OrigenParte getOrigenParte() {
			return this.origenParte;
		}
		public void setOrigenParte(OrigenParte value) {
			this.origenParte = value;
		}
		
		/**
		 * First of the flat party fields. Each one is read and written on its own and is
		 * independent of origenParte and of the others.
		 */
		@Element(name = "origen-parte-nombre", required = false)
		protected String origenParteNombre;
		public String getOrigenParteNombre() {
			return this.origenParteNombre;
		}
		public void setOrigenParteNombre(String value) {
			this.origenParteNombre = value;
		}
		
		@Element(name = "origen-parte-nif", required = false)
		protected String origenParteNif;
		public String getOrigenParteNif() {
			return this.origenParteNif;
		}
		public void setOrigenParteNif(String value) {
			this.origenParteNif = value;
		}
		
		@Element(name = "origen-parte-correo-electronico", required = false)
		protected String origenParteCorreoElectronico;
		public String getOrigenParteCorreoElectronico() {
			return this.origenParteCorreoElectronico;
		}
		public void setOrigenParteCorreoElectronico(String value) {
			this.origenParteCorreoElectronico = value;
		}
		
		@Element(name = "origen-parte-direccion", required = false)
		protected String origenParteDireccion;
		public String getOrigenParteDireccion() {
			return this.origenParteDireccion;
		}
		public void setOrigenParteDireccion(String value) {
			this.origenParteDireccion = value;
		}
		
		@Element(name = "origen-parte-localidad", required = false)
		protected String origenParteLocalidad;
		public String getOrigenParteLocalidad() {
			return this.origenParteLocalidad;
		}
		public void setOrigenParteLocalidad(String value) {
			this.origenParteLocalidad = value;
		}
		
		@Element(name = "origen-parte-provincia", required = false)
		protected String origenParteProvincia;
		public String getOrigenParteProvincia() {
			return this.origenParteProvincia;
		}
		public void setOrigenParteProvincia(String value) {
			this.origenParteProvincia = value;
		}
		
		@Element(name = "origen-parte-pais", required = false)
		protected String origenPartePais;
		public String getOrigenPartePais() {
			return this.origenPartePais;
		}
		public void setOrigenPartePais(String value) {
			this.origenPartePais = value;
		}
		
		@Element(name = "origen-parte-telefono", required = false)
		protected String origenParteTelefono;
		public String getOrigenParteTelefono() {
			return this.origenParteTelefono;
		}
		public void setOrigenParteTelefono(String value) {
			this.origenParteTelefono = value;
		}
		
		@Element(name = "origen-parte-codigo-postal", required = false)
		protected String origenParteCodigoPostal;
		public String getOrigenParteCodigoPostal() {
			return this.origenParteCodigoPostal;
		}
		public void setOrigenParteCodigoPostal(String value) {
			this.origenParteCodigoPostal = value;
		}
		
		/**
		 * These are primitive booleans, so an absent element reads as false, and getUrgente cannot
		 * tell an unset value from an explicit false; the same holds for corregida.
		 */
		@Element(name = "urgente", required = false)
		protected boolean urgente;
		public boolean getUrgente() {
			return this.urgente;
		}
		public void setUrgente(boolean value) {
			this.urgente = value;
		}
		
		@Element(name = "corregida", required = false)
		protected boolean corregida;
		public boolean getCorregida() {
			return this.corregida;
		}
		public void setCorregida(boolean value) {
			this.corregida = value;
		}
		
		/**
		 * Entry and exit register references are plain strings; nothing here checks their format
		 * or links them to each other.
		 */
		@Element(name = "registro-entrada", required = false)
		protected String registroEntrada;
		public String getRegistroEntrada() {
			return this.registroEntrada;
		}
		public void setRegistroEntrada(String value) {
			this.registroEntrada = value;
		}
		
		@Element(name = "registro-salida", required = false)
		protected String registroSalida;
		public String getRegistroSalida() {
			return this.registroSalida;
		}
		public void setRegistroSalida(String value) {
			this.registroSalida = value;
		}
		
		@Element(name = "tipo-incidencia", required = false)
		protected Term tipoIncidencia;
		public Term getTipoIncidencia() {
			return this.tipoIncidencia;
		}
		public void setTipoIncidencia(Term value) {
			this.tipoIncidencia = value;
		}
		
		@Element(name = "descripcion", required = false)
		protected String descripcion;
		public String getDescripcion() {
			return this.descripcion;
		}
		public void setDescripcion(String value) {
			this.descripcion = value;
		}
		
		/**
		 * Live list of attached files, returned without copying; the setter swaps in the given
		 * list reference as it stands.
		 */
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
		 * Casts context straight to the Pin document entity and calls onCalculate. With no base
		 * schema there is no inherited calculation to run first, and a context of another type
		 * throws ClassCastException before the hook runs.
		 */
		public void calculate(Object context) {
			com.jalmetor.documents.Pin conceptualEntity = (com.jalmetor.documents.Pin)context;  
			this.onCalculate(conceptualEntity);
		}

		/**
		 * Subclass hook receiving the cast entity; it runs once for each calculate call.
		 */
		public abstract void onCalculate(com.jalmetor.documents.Pin conceptualEntity);
		
		public void setContent(String content) {
			this.content = content;
		}
		
		/**
		 * Returns the string last given to setContent, unchanged, or null until it has been set.
		 */
		@Override
		public String toString() {
			return this.content;
		}
	}	
}
