package com.jalmetor.proxies;

import java.util.ArrayList;
import java.util.List;

import org.monet.bpi.java.annotations.DefinitionOperation;
import org.monet.bpi.types.DateTime;
import org.monet.bpi.types.File;
import org.monet.bpi.types.Number;
import org.monet.bpi.types.Picture;
import org.monet.bpi.types.Term;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Typed document proxy: binds its own Schema subtype, the Operation enum below and the
 * FichaEncargoV form onto the Pt document base, so every subclass shares one schema layout.
 */
public abstract class Ptv<Schema extends com.jalmetor.proxies.Ptv.Schema> extends com.jalmetor.documents.Pt<Schema, com.jalmetor.proxies.Ptv.Operation, com.jalmetor.forms.FichaEncargoV>
{
	
	/**
	 * Ptv operation enumeration
	 */
	@DefinitionOperation(name="ptv")
	public enum Operation
	{
		/**
		 * The enum has no constants, so valueOf never succeeds and executeCommand has nothing to
		 * dispatch to until constants are added here.
		 */
		;
	}
	
	/**
	 * Dispatches an operation label to its enum constant; labels must match constant names
	 * exactly, case included, because Enum.valueOf does no normalisation.
	 */
	public void executeCommand(String operationLabel) 
	{
		Operation operation = null;
		
		try 
		{
			// Enum.valueOf throws IllegalArgumentException for an unknown label and
			// NullPointerException for a null label; only the former is caught, so a null label
			// propagates to the caller.
			operation = Operation.valueOf(operationLabel);
		} catch(IllegalArgumentException e) 
		{
			// An unrecognised label is ignored silently rather than reported, so a misspelt
			// command does nothing.
			return;
		}
	
		// Any constant added to Operation without its own case falls into default and is a no-op.
		switch (operation) 
		{
		
		default:
			return;
		
		}
	}
	
	/**
	 * Kept only as a raw List field; nothing in this class reads or writes it.
	 */
	List dummy;/**
	 * Ptv schema
	 */
	@Root(name="schema")
	public static abstract class Schema extends com.jalmetor.documents.Pt.Schema
	{
		
		protected String content;

				
		/**
		 * Field codigo
		 */
		@Element(name="codigo",required=false)
		protected String codigo;
			
		/**
		 * Get codigo
		 * @return The codigo
		 */	
		public String getCodigo() {
			// Every schema field is declared with required=false, so any getter here can return
			// null for an element absent from the XML, and callers must check.
			return codigo;
		}
		
		/**
		 * Set codigo
		 */	
		public void setCodigo(String value) {
			this.codigo = value;
		}
				
		/**
		 * Field objetoActuacion
		 */
		@Element(name="objeto-actuacion",required=false)
		protected Term objetoActuacion;
			
		/**
		 * Get objetoActuacion
		 * @return The objetoActuacion
		 */	
		public Term getObjetoActuacion() {
			return objetoActuacion;
		}
		
		/**
		 * Set objetoActuacion
		 */	
		public void setObjetoActuacion(Term value) {
			this.objetoActuacion = value;
		}
				
		/**
		 * Field responsable
		 */
		@Element(name="responsable",required=false)
		protected String responsable;
			
		/**
		 * Get responsable
		 * @return The responsable
		 */	
		public String getResponsable() {
			return responsable;
		}
		
		/**
		 * Set responsable
		 */	
		public void setResponsable(String value) {
			this.responsable = value;
		}
				
		/**
		 * Field idIncidencia
		 */
		@Element(name="id-incidencia",required=false)
		protected String idIncidencia;
			
		/**
		 * Get idIncidencia
		 * @return The idIncidencia
		 */	
		public String getIdIncidencia() {
			return idIncidencia;
		}
		
		/**
		 * Set idIncidencia
		 */	
		public void setIdIncidencia(String value) {
			this.idIncidencia = value;
		}
				
		/**
		 * Field tipoIncidencia
		 */
		@Element(name="tipo-incidencia",required=false)
		protected Term tipoIncidencia;
			
		/**
		 * Get tipoIncidencia
		 * @return The tipoIncidencia
		 */	
		public Term getTipoIncidencia() {
			return tipoIncidencia;
		}
		
		/**
		 * Set tipoIncidencia
		 */	
		public void setTipoIncidencia(Term value) {
			this.tipoIncidencia = value;
		}
				
		/**
		 * Field fechaInicioReal
		 */
		@Element(name="fecha-inicio-real",required=false)
		protected DateTime fechaInicioReal;
			
		/**
		 * Get fechaInicioReal
		 * @return The fechaInicioReal
		 */	
		public DateTime getFechaInicioReal() {
			return fechaInicioReal;
		}
		
		/**
		 * Set fechaInicioReal
		 */	
		public void setFechaInicioReal(DateTime value) {
			this.fechaInicioReal = value;
		}
				
		/**
		 * Field fechaFinReal
		 */
		@Element(name="fecha-fin-real",required=false)
		protected DateTime fechaFinReal;
			
		/**
		 * Get fechaFinReal
		 * @return The fechaFinReal
		 */	
		public DateTime getFechaFinReal() {
			return fechaFinReal;
		}
		
		/**
		 * Set fechaFinReal
		 */	
		public void setFechaFinReal(DateTime value) {
			this.fechaFinReal = value;
		}
				
		/**
		 * Field resultado
		 */
		@Element(name="resultado",required=false)
		protected boolean resultado;
			
		/**
		 * Get resultado
		 * @return The resultado
		 */	
		public boolean getResultado() {
			// Primitive boolean: an absent resultado element leaves the default false, so "not
			// set" and "false" cannot be told apart.
			return resultado;
		}
		
		/**
		 * Set resultado
		 */	
		public void setResultado(boolean value) {
			this.resultado = value;
		}
				
		/**
		 * Field imagenResultado
		 */
		@Element(name="imagen-resultado",required=false)
		protected Picture imagenResultado;
			
		/**
		 * Get imagenResultado
		 * @return The imagenResultado
		 */	
		public Picture getImagenResultado() {
			return imagenResultado;
		}
		
		/**
		 * Set imagenResultado
		 */	
		public void setImagenResultado(Picture value) {
			this.imagenResultado = value;
		}
				
		/**
		 * Anexo subschema imagenes
		 */
		public static class Imagenes
		{
			/**
			 * Field imagen1
			 */
			@Element(name="imagen1",required=false)
			protected Picture imagen1;
			
			/**
			 * Get imagen1
			 * @return The imagen1
			 */	
			public Picture getImagen1() {
				return imagen1;
			}
			
			/**
			 * Set imagen1
			 */	
			public void setImagen1(Picture value) {
				this.imagen1 = value;
			}
					
			/**
			 * Field imagen2
			 */
			@Element(name="imagen2",required=false)
			protected Picture imagen2;
			
			/**
			 * Get imagen2
			 * @return The imagen2
			 */	
			public Picture getImagen2() {
				return imagen2;
			}
			
			/**
			 * Set imagen2
			 */	
			public void setImagen2(Picture value) {
				this.imagen2 = value;
			}
								
		}
		
		/**
		 * List of Imagenes
		 */
		@ElementList(name="anexo",required=false)
		protected ArrayList<Imagenes> anexo = new ArrayList<Imagenes>();
		
		/**
		 * Get anexo
		 * @return The anexo list collection with imagenes subschema
		 */
		public ArrayList<Imagenes> getAnexo() {
			// Returns the live list rather than a copy, so changes made through it alter the
			// schema directly.
			return this.anexo;
		}
		
		/**
		 * Set anexo list collection with imagenes subschema
		 */
		public void setAnexo(ArrayList<Imagenes> value) {
			// Replaces the list reference outright; passing null here removes the empty-list
			// default and later getAnexo callers receive null.
			this.anexo = value;
		}
				
		/**
		 * Field observacionesResultado
		 */
		@Element(name="observaciones-resultado",required=false)
		protected String observacionesResultado;
			
		/**
		 * Get observacionesResultado
		 * @return The observacionesResultado
		 */	
		public String getObservacionesResultado() {
			return observacionesResultado;
		}
		
		/**
		 * Set observacionesResultado
		 */	
		public void setObservacionesResultado(String value) {
			this.observacionesResultado = value;
		}
				
		/**
		 * Field calculoCoste
		 */
		@Element(name="calculo-coste",required=false)
		protected Number calculoCoste;
			
		/**
		 * Get calculoCoste
		 * @return The calculoCoste
		 */	
		public Number getCalculoCoste() {
			// Each coste* total and its *Facturable counterpart are stored independently; nothing
			// in this class derives one from the other or from the line lists, so onCalculate
			// implementations must keep them in step.
			return calculoCoste;
		}
		
		/**
		 * Set calculoCoste
		 */	
		public void setCalculoCoste(Number value) {
			this.calculoCoste = value;
		}
				
		/**
		 * Field calculoCosteFacturable
		 */
		@Element(name="calculo-coste-facturable",required=false)
		protected Number calculoCosteFacturable;
			
		/**
		 * Get calculoCosteFacturable
		 * @return The calculoCosteFacturable
		 */	
		public Number getCalculoCosteFacturable() {
			return calculoCosteFacturable;
		}
		
		/**
		 * Set calculoCosteFacturable
		 */	
		public void setCalculoCosteFacturable(Number value) {
			this.calculoCosteFacturable = value;
		}
				
		/**
		 * Field costeConsumible
		 */
		@Element(name="coste-consumible",required=false)
		protected Number costeConsumible;
			
		/**
		 * Get costeConsumible
		 * @return The costeConsumible
		 */	
		public Number getCosteConsumible() {
			return costeConsumible;
		}
		
		/**
		 * Set costeConsumible
		 */	
		public void setCosteConsumible(Number value) {
			this.costeConsumible = value;
		}
				
		/**
		 * Field costeConsumibleFacturable
		 */
		@Element(name="coste-consumible-facturable",required=false)
		protected Number costeConsumibleFacturable;
			
		/**
		 * Get costeConsumibleFacturable
		 * @return The costeConsumibleFacturable
		 */	
		public Number getCosteConsumibleFacturable() {
			return costeConsumibleFacturable;
		}
		
		/**
		 * Set costeConsumibleFacturable
		 */	
		public void setCosteConsumibleFacturable(Number value) {
			this.costeConsumibleFacturable = value;
		}
				
		/**
		 * Field costeRepuesto
		 */
		@Element(name="coste-repuesto",required=false)
		protected Number costeRepuesto;
			
		/**
		 * Get costeRepuesto
		 * @return The costeRepuesto
		 */	
		public Number getCosteRepuesto() {
			return costeRepuesto;
		}
		
		/**
		 * Set costeRepuesto
		 */	
		public void setCosteRepuesto(Number value) {
			this.costeRepuesto = value;
		}
				
		/**
		 * Field costeRepuestoFacturable
		 */
		@Element(name="coste-repuesto-facturable",required=false)
		protected Number costeRepuestoFacturable;
			
		/**
		 * Get costeRepuestoFacturable
		 * @return The costeRepuestoFacturable
		 */	
		public Number getCosteRepuestoFacturable() {
			return costeRepuestoFacturable;
		}
		
		/**
		 * Set costeRepuestoFacturable
		 */	
		public void setCosteRepuestoFacturable(Number value) {
			this.costeRepuestoFacturable = value;
		}
				
		/**
		 * Field costeEsfuerzo
		 */
		@Element(name="coste-esfuerzo",required=false)
		protected Number costeEsfuerzo;
			
		/**
		 * Get costeEsfuerzo
		 * @return The costeEsfuerzo
		 */	
		public Number getCosteEsfuerzo() {
			return costeEsfuerzo;
		}
		
		/**
		 * Set costeEsfuerzo
		 */	
		public void setCosteEsfuerzo(Number value) {
			this.costeEsfuerzo = value;
		}
				
		/**
		 * Field costeEsfuerzoFacturable
		 */
		@Element(name="coste-esfuerzo-facturable",required=false)
		protected Number costeEsfuerzoFacturable;
			
		/**
		 * Get costeEsfuerzoFacturable
		 * @return The costeEsfuerzoFacturable
		 */	
		public Number getCosteEsfuerzoFacturable() {
			return costeEsfuerzoFacturable;
		}
		
		/**
		 * Set costeEsfuerzoFacturable
		 */	
		public void setCosteEsfuerzoFacturable(Number value) {
			this.costeEsfuerzoFacturable = value;
		}
				
		/**
		 * Field adjuntosResultado
		 */
		@ElementList(name="adjuntos-resultado",required=false)
		protected ArrayList<File> adjuntosResultado = new ArrayList<File>();
			
		/**
		 * Get adjuntosResultado
		 * @return The adjuntosResultado
		 */	
		public ArrayList<File> getAdjuntosResultado() {
			return adjuntosResultado;
		}
		
		/**
		 * Set adjuntosResultado
		 */	
		public void setAdjuntosResultado(ArrayList<File> value) {
			this.adjuntosResultado = value;
		}
				
		/**
		 * Subschema operacionCorrectiva
		 */
		public static class OperacionCorrectiva
		{
			/**
			 * Field operacion
			 */
			@Element(name="operacion",required=false)
			protected Term operacion;
			
			/**
			 * Get operacion
			 * @return The operacion
			 */	
			public Term getOperacion() {
				return operacion;
			}
			
			/**
			 * Set operacion
			 */	
			public void setOperacion(Term value) {
				this.operacion = value;
			}
					
			/**
			 * Field objetoActuacion
			 */
			@Element(name="objeto-actuacion",required=false)
			protected Term objetoActuacion;
			
			/**
			 * Get objetoActuacion
			 * @return The objetoActuacion
			 */	
			public Term getObjetoActuacion() {
				return objetoActuacion;
			}
			
			/**
			 * Set objetoActuacion
			 */	
			public void setObjetoActuacion(Term value) {
				this.objetoActuacion = value;
			}
								
		}
		
		/**
		 * List of OperacionCorrectiva
		 */
		@ElementList(name="operaciones-incidencia",required=false)
		protected ArrayList<OperacionCorrectiva> operacionesIncidencia = new ArrayList<OperacionCorrectiva>();
		
		/**
		 * Get operacionesIncidencia
		 * @return The operacionesIncidencia list collection with operacionCorrectiva subschema
		 */
		public ArrayList<OperacionCorrectiva> getOperacionesIncidencia() {
			return this.operacionesIncidencia;
		}
		
		/**
		 * Set operacionesIncidencia list collection with operacionCorrectiva subschema
		 */
		public void setOperacionesIncidencia(ArrayList<OperacionCorrectiva> value) {
			this.operacionesIncidencia = value;
		}
				
		/**
		 * Subschema esfuerzo
		 */
		public static class Esfuerzo
		{
			/**
			 * Field nombre
			 */
			@Element(name="nombre",required=false)
			protected String nombre;
			
			/**
			 * Get nombre
			 * @return The nombre
			 */	
			public String getNombre() {
				return nombre;
			}
			
			/**
			 * Set nombre
			 */	
			public void setNombre(String value) {
				this.nombre = value;
			}
					
			/**
			 * Field numeroHoras
			 */
			@Element(name="numero-horas",required=false)
			protected Number numeroHoras;
			
			/**
			 * Get numeroHoras
			 * @return The numeroHoras
			 */	
			public Number getNumeroHoras() {
				return numeroHoras;
			}
			
			/**
			 * Set numeroHoras
			 */	
			public void setNumeroHoras(Number value) {
				this.numeroHoras = value;
			}
					
			/**
			 * Field costeHora
			 */
			@Element(name="coste-hora",required=false)
			protected Number costeHora;
			
			/**
			 * Get costeHora
			 * @return The costeHora
			 */	
			public Number getCosteHora() {
				return costeHora;
			}
			
			/**
			 * Set costeHora
			 */	
			public void setCosteHora(Number value) {
				this.costeHora = value;
			}
					
			/**
			 * Field facturableEsfuerzo
			 */
			@Element(name="facturable-esfuerzo",required=false)
			protected boolean facturableEsfuerzo;
			
			/**
			 * Get facturableEsfuerzo
			 * @return The facturableEsfuerzo
			 */	
			public boolean getFacturableEsfuerzo() {
				// As with resultado, a missing facturable-esfuerzo element reads as false, which
				// the cost calculation treats like an explicit non-billable entry.
				return facturableEsfuerzo;
			}
			
			/**
			 * Set facturableEsfuerzo
			 */	
			public void setFacturableEsfuerzo(boolean value) {
				this.facturableEsfuerzo = value;
			}
								
		}
		
		/**
		 * List of Esfuerzo
		 */
		@ElementList(name="esfuerzos",required=false)
		protected ArrayList<Esfuerzo> esfuerzos = new ArrayList<Esfuerzo>();
		
		/**
		 * Get esfuerzos
		 * @return The esfuerzos list collection with esfuerzo subschema
		 */
		public ArrayList<Esfuerzo> getEsfuerzos() {
			return this.esfuerzos;
		}
		
		/**
		 * Set esfuerzos list collection with esfuerzo subschema
		 */
		public void setEsfuerzos(ArrayList<Esfuerzo> value) {
			this.esfuerzos = value;
		}
				
		/**
		 * Subschema consumible
		 */
		public static class Consumible
		{
			/**
			 * Field nombre
			 */
			@Element(name="nombre",required=false)
			protected String nombre;
			
			/**
			 * Get nombre
			 * @return The nombre
			 */	
			public String getNombre() {
				return nombre;
			}
			
			/**
			 * Set nombre
			 */	
			public void setNombre(String value) {
				this.nombre = value;
			}
					
			/**
			 * Field cantidadMetrica
			 */
			@Element(name="cantidad-metrica",required=false)
			protected Number cantidadMetrica;
			
			/**
			 * Get cantidadMetrica
			 * @return The cantidadMetrica
			 */	
			public Number getCantidadMetrica() {
				return cantidadMetrica;
			}
			
			/**
			 * Set cantidadMetrica
			 */	
			public void setCantidadMetrica(Number value) {
				this.cantidadMetrica = value;
			}
					
			/**
			 * Field costeUnidadConsumible
			 */
			@Element(name="coste-unidad-consumible",required=false)
			protected Number costeUnidadConsumible;
			
			/**
			 * Get costeUnidadConsumible
			 * @return The costeUnidadConsumible
			 */	
			public Number getCosteUnidadConsumible() {
				return costeUnidadConsumible;
			}
			
			/**
			 * Set costeUnidadConsumible
			 */	
			public void setCosteUnidadConsumible(Number value) {
				this.costeUnidadConsumible = value;
			}
					
			/**
			 * Field facturableConsumible
			 */
			@Element(name="facturable-consumible",required=false)
			protected boolean facturableConsumible;
			
			/**
			 * Get facturableConsumible
			 * @return The facturableConsumible
			 */	
			public boolean getFacturableConsumible() {
				return facturableConsumible;
			}
			
			/**
			 * Set facturableConsumible
			 */	
			public void setFacturableConsumible(boolean value) {
				this.facturableConsumible = value;
			}
								
		}
		
		/**
		 * List of Consumible
		 */
		@ElementList(name="consumibles",required=false)
		protected ArrayList<Consumible> consumibles = new ArrayList<Consumible>();
		
		/**
		 * Get consumibles
		 * @return The consumibles list collection with consumible subschema
		 */
		public ArrayList<Consumible> getConsumibles() {
			return this.consumibles;
		}
		
		/**
		 * Set consumibles list collection with consumible subschema
		 */
		public void setConsumibles(ArrayList<Consumible> value) {
			this.consumibles = value;
		}
				
		/**
		 * Subschema repuesto
		 */
		public static class Repuesto
		{
			/**
			 * Field nombre
			 */
			@Element(name="nombre",required=false)
			protected String nombre;
			
			/**
			 * Get nombre
			 * @return The nombre
			 */	
			public String getNombre() {
				return nombre;
			}
			
			/**
			 * Set nombre
			 */	
			public void setNombre(String value) {
				this.nombre = value;
			}
					
			/**
			 * Field cantidadUnidad
			 */
			@Element(name="cantidad-unidad",required=false)
			protected Number cantidadUnidad;
			
			/**
			 * Get cantidadUnidad
			 * @return The cantidadUnidad
			 */	
			public Number getCantidadUnidad() {
				return cantidadUnidad;
			}
			
			/**
			 * Set cantidadUnidad
			 */	
			public void setCantidadUnidad(Number value) {
				this.cantidadUnidad = value;
			}
					
			/**
			 * Field costeUnidadRepuesto
			 */
			@Element(name="coste-unidad-repuesto",required=false)
			protected Number costeUnidadRepuesto;
			
			/**
			 * Get costeUnidadRepuesto
			 * @return The costeUnidadRepuesto
			 */	
			public Number getCosteUnidadRepuesto() {
				return costeUnidadRepuesto;
			}
			
			/**
			 * Set costeUnidadRepuesto
			 */	
			public void setCosteUnidadRepuesto(Number value) {
				this.costeUnidadRepuesto = value;
			}
					
			/**
			 * Field facturableRepuesto
			 */
			@Element(name="facturable-repuesto",required=false)
			protected boolean facturableRepuesto;
			
			/**
			 * Get facturableRepuesto
			 * @return The facturableRepuesto
			 */	
			public boolean getFacturableRepuesto() {
				return facturableRepuesto;
			}
			
			/**
			 * Set facturableRepuesto
			 */	
			public void setFacturableRepuesto(boolean value) {
				this.facturableRepuesto = value;
			}
								
		}
		
		/**
		 * List of Repuesto
		 */
		@ElementList(name="repuestos",required=false)
		protected ArrayList<Repuesto> repuestos = new ArrayList<Repuesto>();
		
		/**
		 * Get repuestos
		 * @return The repuestos list collection with repuesto subschema
		 */
		public ArrayList<Repuesto> getRepuestos() {
			return this.repuestos;
		}
		
		/**
		 * Set repuestos list collection with repuesto subschema
		 */
		public void setRepuestos(ArrayList<Repuesto> value) {
			this.repuestos = value;
		}
		
		/**
		 * On calculate scope
		 */
		public abstract void onCalculate(com.jalmetor.documents.Ptv scope);
		
		/**
		 * Order matters: the parent calculation runs first so the subclass hook sees base fields
		 * already computed.
		 */
		@Override
		public void calculate(Object scope)
		{
			super.calculate(scope); 
			// Throws ClassCastException unless scope is a com.jalmetor.documents.Ptv; callers must
			// pass a document of that type.
			onCalculate((com.jalmetor.documents.Ptv) scope);
		}
		
		@Override
		public void setContent(String value)
		{
			// Only stores the text; it does not parse it into the annotated fields.
			this.content = value;
		}
		
		@Override
		public String toString()
		{
			// Returns the stored raw content, which is null until setContent has been called.
			return this.content;
		}
		
	}
}
