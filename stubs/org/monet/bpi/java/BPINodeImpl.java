// Stand-in of the host platform's API (stubs/): what every node kind shares. Not a type of the
// platform's API itself: the common base of its node classes in this stand-in.
package org.monet.bpi.java;

import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPINode;
import org.monet.bpi.BPINodeService;
import org.monet.bpi.BPIReference;
import org.monet.bpi.BPISchema;
import org.monet.bpi.java.annotations.DefinitionSchema;
import org.monet.bpi.types.Link;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.core.Persister;

@SuppressWarnings("rawtypes")
public abstract class BPINodeImpl<Schema extends BPISchema, OperationEnum extends Enum<?>, Owner extends BPIBaseNode> implements BPINode<Schema, Owner> {
  private final String id = BPINodeService.getInstance().register(this);
  private final Map<String, String> names = new HashMap<String, String>();
  private final Map<String, String> notes = new LinkedHashMap<String, String>();
  private BPIBaseNode<?> owner;
  private String label;
  private Schema schema;
  private boolean calculating;
  private Map<String, Object> reference;

  public String getId() {return this.id;}

  /** The label set, else the label element of the schema as it was last calculated. */
  public String getLabel() {
    if (this.label != null) return this.label;
    Object calculated = elements(this.schema).get("label");
    return calculated == null ? null : calculated.toString();
  }

  public void setLabel(String label) {this.label = label;}

  public Link toLink() {return new Link(this.id, getLabel());}

  public void save() {
    onSaving();
    refreshReference();
    BPINodeService.getInstance().saved(this);
    onSaved();
  }

  /** The schema object, calculated from the node each time it is handed out. */
  public Schema getSchema() {
    if (this.schema == null) this.schema = newSchema();
    if (this.schema != null && !this.calculating) {
      this.calculating = true;
      try {
        this.schema.calculate(this);
        StringWriter xml = new StringWriter();
        new Persister().write(this.schema, xml);
        this.schema.setContent(xml.toString());
      } catch (RuntimeException exception) {
        throw exception;
      } catch (Exception exception) {
        throw new IllegalStateException("Cannot write the schema of " + getClass().getName(), exception);
      } finally {
        this.calculating = false;
      }
    }
    return this.schema;
  }

  @SuppressWarnings("unchecked")
  private Schema newSchema() {
    for (Class<?> type = getClass(); type != null; type = type.getSuperclass()) {
      for (Class<?> nested : type.getDeclaredClasses()) {
        if (nested.isAnnotationPresent(DefinitionSchema.class) && BPISchema.class.isAssignableFrom(nested)
            && !Modifier.isAbstract(nested.getModifiers())) {
          return (Schema) instantiate(nested);
        }
      }
    }
    return null;
  }

  public String getNote(String name) {return this.notes.get(name);}

  public void addNote(String name, String value) {this.notes.put(name, value);}

  /** Notes are kept as soon as they are added. */
  public void saveNotes() {}

  @SuppressWarnings("unchecked")
  public Owner getOwner() {return (Owner) this.owner;}

  public void setOwner(BPIBaseNode<?> owner) {this.owner = owner;}

  public String getOwnerId() {return this.owner == null ? null : this.owner.getId();}

  /** The stand-in makes no prototypes. */
  public boolean isPrototype() {return false;}

  protected void setDynamicName(String name, String definitionName) {this.names.put(name, definitionName);}

  protected String resolve(String name) {return this.names.getOrDefault(name, name);}

  @SuppressWarnings("unchecked")
  protected <T extends BPIReference> T getReference(String definitionName) {
    return (T) BPIReferenceImpl.of(carrier(), BPINodeService.definition(definitionName));
  }

  /** The node that carries this node's reference: the container of a form, else the node. */
  BPINodeImpl<?, ?, ?> carrier() {
    return this.owner instanceof BPINodeContainerImpl ? (BPINodeImpl<?, ?, ?>) this.owner : this;
  }

  /** The reference as it was last refreshed by a save; empty before the first one. */
  Map<String, Object> reference() {
    return this.reference != null ? this.reference : new HashMap<String, Object>();
  }

  void refreshReference() {
    this.reference = referenceAttributes();
    if (this.owner instanceof BPINodeContainerImpl) ((BPINodeImpl<?, ?, ?>) this.owner).refreshReference();
  }

  /** The top-level elements of the calculated schema, by element name. */
  Map<String, Object> referenceAttributes() {return elements(getSchema());}

  static Map<String, Object> elements(Object schema) {
    Map<String, Object> elements = new LinkedHashMap<String, Object>();
    for (Class<?> type = schema == null ? null : schema.getClass(); type != null; type = type.getSuperclass()) {
      for (Field field : type.getDeclaredFields()) {
        String name = field.isAnnotationPresent(Element.class) ? field.getAnnotation(Element.class).name()
            : field.isAnnotationPresent(ElementList.class) ? field.getAnnotation(ElementList.class).name() : null;
        if (name == null || elements.containsKey(name)) continue;
        try {
          field.setAccessible(true);
          elements.put(name.isEmpty() ? field.getName() : name, field.get(schema));
        } catch (IllegalAccessException exception) {
          throw new IllegalStateException(exception);
        }
      }
    }
    return elements;
  }

  static Object instantiate(Class<?> type) {
    try {
      java.lang.reflect.Constructor<?> constructor = type.getDeclaredConstructor();
      constructor.setAccessible(true);
      return constructor.newInstance();
    } catch (ReflectiveOperationException exception) {
      throw new IllegalStateException("Cannot create " + type.getName(), exception);
    }
  }

  /** The class given as type argument number index of base, seen from type. */
  static Class<?> typeArgument(Class<?> type, Class<?> base, int index) {
    Map<TypeVariable<?>, Type> bound = new HashMap<TypeVariable<?>, Type>();
    for (Class<?> current = type; current != base;) {
      Type parent = current.getGenericSuperclass();
      current = current.getSuperclass();
      if (parent instanceof ParameterizedType) {
        Type[] arguments = ((ParameterizedType) parent).getActualTypeArguments();
        TypeVariable<?>[] variables = current.getTypeParameters();
        for (int i = 0; i < arguments.length; i++) {
          Type argument = arguments[i];
          bound.put(variables[i], bound.containsKey(argument) ? bound.get(argument) : argument);
        }
      }
    }
    return erase(bound.get(base.getTypeParameters()[index]));
  }

  private static Class<?> erase(Type type) {
    if (type instanceof ParameterizedType) return (Class<?>) ((ParameterizedType) type).getRawType();
    if (type instanceof TypeVariable) return erase(((TypeVariable<?>) type).getBounds()[0]);
    return (Class<?>) type;
  }

  public abstract void executeCommand(String operation);

  public abstract void onCreated();

  public abstract void onOpened();

  public abstract void onClosed();

  public abstract void onSaving();

  public abstract void onSaved();

  public abstract void onRemoved();
}
