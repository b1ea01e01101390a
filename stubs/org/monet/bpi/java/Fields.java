// Stand-in of the host platform's API (stubs/): the fields of a form or a section. Not a type of
// the platform's API: each field object is made here, of the kind that its accessor returns.
package org.monet.bpi.java;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPIField;
import org.monet.bpi.BPIFieldBoolean;
import org.monet.bpi.BPIFieldSelect;
import org.monet.bpi.BPIFieldSerial;
import org.monet.bpi.BPIFieldText;
import org.monet.bpi.BPINodeService;
import org.monet.bpi.exceptions.TermNotFoundException;
import org.monet.bpi.java.annotations.Section;
import org.monet.bpi.types.CheckList;
import org.monet.bpi.types.Link;
import org.monet.bpi.types.Term;

final class Fields {
  private final Object holder;
  private final BPINodeImpl<?, ?, ?> node;
  private final Map<String, Object> fields = new HashMap<String, Object>();

  Fields(Object holder, BPINodeImpl<?, ?, ?> node) {
    this.holder = holder;
    this.node = node;
  }

  Object get(String definition, String name) {
    Object field = this.fields.get(name);
    if (field == null) {
      field = make(definition, name);
      this.fields.put(name, field);
    }
    return field;
  }

  private Object make(String definition, String name) {
    StringBuilder accessor = new StringBuilder("get");
    for (String part : name.split("-")) accessor.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
    Class<?> kind;
    try {
      kind = this.holder.getClass().getMethod(accessor.append("Field").toString()).getReturnType();
    } catch (NoSuchMethodException exception) {
      throw new IllegalStateException("No accessor " + accessor + " in " + this.holder.getClass().getName(), exception);
    }
    if (BPIFieldSectionImpl.class.isAssignableFrom(kind)) return section(kind);
    Field field = new Field(definition, name, kind);
    if (kind == BPIFieldSerial.class) field.value = serial();
    if (kind == BPIFieldBoolean.class) field.value = Boolean.FALSE;
    return Proxy.newProxyInstance(kind.getClassLoader(), new Class<?>[] {kind}, field);
  }

  /** A serial field numbers the nodes of its definition: its node's place among them. */
  private String serial() {
    int number = 0;
    for (BPIBaseNode<?> other : BPINodeService.getInstance().nodes()) {
      if (other.getClass() == this.node.getClass()) number++;
      if (other == this.node) break;
    }
    return String.valueOf(number);
  }

  private BPIFieldSectionImpl section(Class<?> type) {
    BPIFieldSectionImpl section = (BPIFieldSectionImpl) BPINodeImpl.instantiate(type);
    section.fields = new Fields(section, this.node);
    return section;
  }

  /** The class annotated as the section of that definition and name, beside the form's classes. */
  private Class<?> sectionClass(String definition, String name) {
    for (Class<?> type : new Class<?>[] {this.node.getClass(), this.holder.getClass()}) {
      for (; type != null; type = type.getSuperclass()) {
        for (Class<?> nested : type.getDeclaredClasses()) {
          Section section = nested.getAnnotation(Section.class);
          if (section != null && section.definition().equals(definition) && section.name().equals(name)) return nested;
        }
      }
    }
    throw new IllegalStateException("No section " + definition + "/" + name);
  }

  private final class Field implements InvocationHandler {
    private final String definition;
    private final String name;
    private final Class<?> kind;
    private final List<Object> values = new ArrayList<Object>();
    private final List<Object> sections = new ArrayList<Object>();
    private Object value;

    Field(String definition, String name, Class<?> kind) {
      this.definition = definition;
      this.name = name;
      this.kind = kind;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] arguments) {
      Link link = this.value instanceof Link ? (Link) this.value : null;
      switch (method.getName()) {
      case "get": return this.value == null && this.kind == BPIFieldText.class ? "" : this.value;
      case "set": set((BPIField<?>) proxy, arguments[0]); return null;
      case "clear": set((BPIField<?>) proxy, null); return null;
      case "getName": return this.name;
      case "getAsTerm": return link == null ? null : new Term(link.getId(), link.getLabel());
      case "getNode": return link == null ? null : BPINodeService.getInstance().get(link.getId());
      case "getChecked": return this.value == null ? null : ((CheckList) this.value).checked();
      case "add":
        if (arguments != null) {
          this.values.add(arguments[0]);
          return null;
        }
        Object section = section(sectionClass(this.definition, this.name));
        this.sections.add(section);
        return section;
      case "getAll": return new ArrayList<Object>(this.values);
      case "getAllFields": return new ArrayList<Object>(this.sections);
      case "removeAll":
        this.values.clear();
        this.sections.clear();
        return null;
      case "equals": return proxy == arguments[0];
      case "hashCode": return System.identityHashCode(proxy);
      case "toString": return this.name + "=" + this.value;
      default: throw new UnsupportedOperationException(method.getName());
      }
    }

    /** A select given a label only takes the term of that label from its thesaurus, if it has one. */
    private void set(BPIField<?> field, Object value) {
      if (this.kind == BPIFieldSelect.class && value instanceof Term && ((Term) value).getCode() == null) {
        BPIThesaurusImpl thesaurus = BPINodeService.getInstance().single("tesauro." + this.name);
        if (thesaurus != null) {
          String label = ((Term) value).getValue();
          value = thesaurus.find(label);
          if (value == null) throw new TermNotFoundException(field, label);
        }
      }
      this.value = value;
      if (Fields.this.node instanceof BPINodeFormImpl) ((BPINodeFormImpl<?, ?, ?>) Fields.this.node).onFieldChanged(field);
    }
  }
}
